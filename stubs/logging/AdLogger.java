// Stand-in for the ads SDK logger: writes to the Android log under the tag Ads.
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void logException(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
