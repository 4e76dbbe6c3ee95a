// Stand-in for WorkManager's constraint-tracking worker: its lock, unmet-constraints flag and result future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final Future future = new Future();

    public static class Future {
        public Object result;
        public futures.ListenableFuture source;

        public void set(Object value) {
            result = value;
        }

        public void setFuture(futures.ListenableFuture future) {
            source = future;
        }
    }
}
