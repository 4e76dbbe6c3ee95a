// Stand-in for the measurement log-argument wrapper that marks a value as safe to log.
package app.events;

public final class AppLogger {
    private AppLogger() {
    }

    public static Object wrap(String value) {
        return new Object() {
            @Override
            public String toString() {
                return value;
            }
        };
    }
}
