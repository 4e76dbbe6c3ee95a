// Stand-in for FirebaseCrashlytics: holds its core.
package crashlytics;

public final class FirebaseCrashlytics {
    public final crashlytics.CrashlyticsCore a;

    public FirebaseCrashlytics(firebase.FirebaseApp app) {
        a = new crashlytics.CrashlyticsCore(app);
    }
}
