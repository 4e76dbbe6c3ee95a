// Stand-in for the shared executor of the work queues: counts the runs it holds but has not started.
package dispatch;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class QueueExecutor {
    private final Executor executor;
    private final AtomicInteger waiting = new AtomicInteger();

    public QueueExecutor(Executor executor) {
        this.executor = executor;
    }

    public boolean hasPendingWork() {
        return waiting.get() > 0;
    }

    public void execute(WorkQueue queue, Runnable runnable) {
        waiting.incrementAndGet();
        executor.execute(() -> {
            waiting.decrementAndGet();
            runnable.run();
        });
    }
}
