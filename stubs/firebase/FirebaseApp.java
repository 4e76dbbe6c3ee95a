// Stand-in for FirebaseApp: the app context and its Crashlytics component.
package firebase;

import android.content.Context;

import com.ixdator.android.plslibrary.PLsApplication;

public final class FirebaseApp {
    public static FirebaseApp instance;

    public final Context applicationContext;
    private final crashlytics.FirebaseCrashlytics crashlytics;

    private FirebaseApp(Context context) {
        applicationContext = context;
        crashlytics = new crashlytics.FirebaseCrashlytics(this);
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp(PLsApplication.appContext);
        }
        return instance;
    }

    /** The component registered for type, or null. */
    public Object get(Class<?> type) {
        return type == crashlytics.FirebaseCrashlytics.class ? crashlytics : null;
    }

    /** Checks that the app is usable. */
    public void checkNotDeleted() {
        if (applicationContext == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
