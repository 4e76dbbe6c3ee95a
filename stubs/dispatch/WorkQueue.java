// Stand-in for the serial work queue whose tasks one worker drains on a shared executor.
package dispatch;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class WorkQueue {
    public static final AtomicIntegerFieldUpdater<WorkQueue> stateUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "workers");
    public final QueueExecutor executor;
    public final Queue<Runnable> tasks = new ArrayDeque<>();
    volatile int workers = 1;

    public WorkQueue(QueueExecutor executor) {
        this.executor = executor;
    }

    /** The next task, or null; an empty queue also frees the worker slot. */
    public synchronized Runnable poll() {
        Runnable next = tasks.poll();
        if (next == null) {
            stateUpdater.set(this, 0);
        }
        return next;
    }
}
