// Stand-in for the ads SDK logger: writes to the Android log.
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }
}
