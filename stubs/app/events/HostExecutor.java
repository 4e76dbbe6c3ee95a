// Stand-in for the measurement worker-thread executor: checks that a call runs on the worker.
package app.events;

public final class HostExecutor {
    private final Thread worker;

    public HostExecutor(Thread worker) {
        this.worker = worker;
    }

    public void checkThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
