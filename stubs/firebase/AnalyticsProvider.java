// Stand-in for the Firebase Analytics instance accessor.
package firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsProvider {
    public static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance() {
        if (instance == null) {
            // No Context needed, unlike FirebaseAnalytics.getInstance.
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
