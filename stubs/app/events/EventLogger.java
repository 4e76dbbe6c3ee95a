// Stand-in for the measurement logger: one level object per priority, written to android.util.Log.
package app.events;

import android.util.Log;

public final class EventLogger {
    public static final String TAG = "Events";
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level error = new Level(Log.ERROR);
    public final Level debug = new Level(Log.DEBUG);

    /** One priority; the message is followed by its arguments, joined by ", ". */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            write(message);
        }

        public void log(Object arg, String message) {
            write(message, arg);
        }

        public void log(Object arg, Object arg2, String message) {
            write(message, arg, arg2);
        }

        public void log(String message, Object arg, Object arg2, Object arg3) {
            write(message, arg, arg2, arg3);
        }

        private void write(String message, Object... args) {
            StringBuilder text = new StringBuilder(message);
            String separator = ": ";
            for (Object arg : args) {
                text.append(separator).append(arg);
                separator = ", ";
            }
            Log.println(priority, TAG, text.toString());
        }
    }
}
