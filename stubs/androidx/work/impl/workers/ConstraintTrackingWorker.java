// Stand-in for WorkManager's constraint-tracking worker: its lock, cancel flag and result future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object x = new Object();
    public boolean y;
    public final Future z = new Future();

    public static class Future {
        public Object result;
        public futures.ListenableFuture source;

        public void i(Object value) {
            result = value;
        }

        public void k(futures.ListenableFuture future) {
            source = future;
        }
    }
}
