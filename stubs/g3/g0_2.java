// Stand-in for the Mobile Ads log-level check whose message was dropped.
package g3;

import android.util.Log;

public final class g0_2 {
    public static boolean i(int level) {
        return Log.isLoggable("Ads", level);
    }
}
