// Stand-in for the Crashlytics data-collection arbiter: stored setting, manifest default, task.
package crashlytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class DataCollectionArbiter {
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    public final Object taskLock = new Object();
    /** Whether the data-collection task has been completed. */
    public boolean taskCompleted;
    /** Whether the value came from the manifest default. */
    public boolean fromManifest;
    public final Object preferences;
    public final Object app;
    public Object dataCollectionTask = new tasks.TaskCompletionSource();
    public Boolean collectionEnabled;

    public DataCollectionArbiter(firebase.FirebaseApp app) {
        this.app = app;
        SharedPreferences prefs = app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0);
        preferences = prefs;
        if (prefs.contains(KEY)) {
            collectionEnabled = prefs.getBoolean(KEY, true);
        } else {
            collectionEnabled = getManifestDefault(app.applicationContext);
            fromManifest = collectionEnabled != null;
        }
    }

    /** The manifest's meta-data default, or null when it sets none. */
    public Boolean getManifestDefault(Context context) {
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
    public boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
