// Stand-in for a measurement log channel: message first, then its arguments.
package appmeasurement;

import android.util.Log;

public class LogChannel {
    private final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void a(Object first, Object second, String message) {
        c(message + ": " + first + ", " + second);
    }

    public void b(Object value, String message) {
        c(message + ": " + value);
    }

    public void c(String message) {
        Log.println(level, "FA", message);
    }
}
