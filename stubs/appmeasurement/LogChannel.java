// Stand-in for a measurement log channel: message first, then its arguments.
package appmeasurement;

import android.util.Log;

public class LogChannel {
    private final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(Object first, Object second, String message) {
        log(message + ": " + first + ", " + second);
    }

    public void log(Object value, String message) {
        log(message + ": " + value);
    }

    public void log(String message) {
        Log.println(level, "FA", message);
    }
}
