// Stand-in for FirebaseCrashlytics: holds its core.
package crashlytics;

public final class FirebaseCrashlytics {
    public final crashlytics.CrashlyticsCore core;

    public FirebaseCrashlytics(firebase.FirebaseApp app) {
        core = new crashlytics.CrashlyticsCore(app);
    }
}
