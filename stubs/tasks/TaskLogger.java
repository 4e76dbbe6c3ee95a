// Stand-in for the Play services reporter of a task that threw: logs it and goes on.
package tasks;

import android.util.Log;

public final class TaskLogger {
    private TaskLogger() {
    }

    public static void log(String tag, Throwable error) {
        Log.e(tag, "Task threw", error);
    }
}
