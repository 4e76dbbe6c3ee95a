// Stand-in for the Crashlytics core: the collection arbiter and whether the last run crashed.
package f5;

import java.io.File;

public final class q_2 {
    /** Written by the crash handler; found (and removed) at the next start. */
    public static final String MARKER = "crash_marker";

    public final ads.client.k2_2 b;
    public final boolean g;

    public q_2(t4.g_2 app) {
        b = new ads.client.k2_2(app);
        File marker = new File(app.a.getFilesDir(), MARKER);
        g = marker.delete();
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
