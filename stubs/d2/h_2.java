// Stand-in for the crash reporter's background worker: it hands each task to its executor in order.
package d2;

import java.util.concurrent.Executor;

public final class h_2 {
    private final Executor executor;

    public h_2(Executor executor) {
        this.executor = executor;
    }

    public void w(Runnable task) {
        executor.execute(task);
    }
}
