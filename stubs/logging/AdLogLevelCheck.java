// Stand-in for the Mobile Ads log-level check whose message was dropped.
package logging;

import android.util.Log;

public final class AdLogLevelCheck {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("Ads", level);
    }
}
