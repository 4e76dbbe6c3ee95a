// Stand-in for the check that work must be posted to the worker instead of run on the main thread.
package f3;

import android.os.Looper;

public final class b_2 {
    public static boolean g() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
