// Stand-in for the crash reporter's background worker: it hands each task to its executor in order.
package crashlytics;

import java.util.concurrent.Executor;

public final class CrashBackgroundWorker {
    private final Executor executor;

    public CrashBackgroundWorker(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
