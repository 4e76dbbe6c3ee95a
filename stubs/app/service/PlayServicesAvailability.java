// Stand-in for Google Play services' availability check: asks the device's package manager.
package app.service;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PlayServicesAvailability {
    public static final String PACKAGE = "com.google.android.gms";
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();

    /** 0 when Play services is installed and enabled, 1 when it is missing, 3 when disabled. */
    public int isGooglePlayServicesAvailable(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(PACKAGE, 0).enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
