// Stand-in for the Crashlytics data-collection arbiter: stored setting, manifest default, task.
package crashlytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionArbiter {
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    public final Object a = new Object();
    /** Whether the data-collection task has been completed. */
    public boolean b;
    /** Whether the value came from the manifest default. */
    public boolean c;
    public final Object d;
    public final Object e;
    public Object f = new tasks.TaskCompletionSource();
    public Boolean g;

    public DataCollectionArbiter(firebase.FirebaseApp app) {
        e = app;
        SharedPreferences prefs = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        d = prefs;
        if (prefs.contains(KEY)) {
            g = prefs.getBoolean(KEY, true);
        } else {
            g = a(app.applicationContext);
            c = g != null;
        }
    }

    /** The manifest's meta-data default, or null when it sets none. */
    public Boolean a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey(KEY)) {
                return info.metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return null;
    }

    /** Whether crash data is collected now; on when nothing says otherwise. */
    public boolean b() {
        return g == null || g;
    }
}
