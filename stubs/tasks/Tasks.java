// Stand-in for the Play services task executors.
package tasks;

import java.util.concurrent.Executor;

public final class Tasks {
    /** Runs each listener at once on the calling thread. */
    public static final Executor executor = Runnable::run;

    private Tasks() {
    }
}
