// Stand-in for the ads SDK utilities: records in the log that a format fell back to its local object.
package ads.client;

import android.content.Context;
import android.util.Log;

public final class AdsUtils {
    private AdsUtils() {
    }

    public static void logFallback(Context context, String format) {
        Log.i("Ads", "Local fallback for " + format);
    }
}
