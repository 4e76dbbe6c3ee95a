// Stand-in for the Crashlytics core: the collection arbiter and whether the last run crashed.
package crashlytics;

import java.io.File;

public final class CrashlyticsCore {
    /** Written by the crash handler; found (and removed) at the next start. */
    public static final String MARKER = "crash_marker";

    public final crashlytics.DataCollectionArbiter dataCollectionArbiter;
    public final boolean crashedLastRun;

    public CrashlyticsCore(firebase.FirebaseApp app) {
        dataCollectionArbiter = new crashlytics.DataCollectionArbiter(app);
        File marker = new File(app.applicationContext.getFilesDir(), MARKER);
        crashedLastRun = marker.delete();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                marker.createNewFile();
            } catch (Exception e) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            } else {
                // Printed as the thread group prints it when no default handler is set; handing it
                // to the group would call this handler again.
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                error.printStackTrace(System.err);
            }
        });
    }
}
