// Stand-in for the measurement per-app configuration: a boolean flag is on when it holds true.
package app.events;

public final class MeasurementConfig {
    public boolean isFlagEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
