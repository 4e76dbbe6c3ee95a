// Stand-in for FirebaseApp: the app context and its Crashlytics component.
package t4;

import android.content.Context;

import com.ixdator.android.plslibrary.PLsApplication;

public final class g_2 {
    public static g_2 instance;

    public final Context a;
    private final b5.d_2 crashlytics;

    private g_2(Context context) {
        a = context;
        crashlytics = new b5.d_2(this);
    }

    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2(PLsApplication.appContext);
        }
        return instance;
    }

    /** The component registered for type, or null. */
    public Object b(Class<?> type) {
        return type == b5.d_2.class ? crashlytics : null;
    }

    /** Checks that the app is usable. */
    public void a() {
        if (a == null) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
