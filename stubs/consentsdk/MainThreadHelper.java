// Stand-in for the consent SDK's main-thread handler and check.
package consentsdk;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}
