// Stand-in for the Firebase Analytics instance accessor.
package x4;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    public static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics a() {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
