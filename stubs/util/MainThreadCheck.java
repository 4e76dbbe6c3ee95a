// Stand-in for the check that work must be posted to the worker instead of run on the main thread.
package util;

import android.os.Looper;

public final class MainThreadCheck {
    public static boolean isMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
