// Stand-in for WorkManager's constraint-tracking worker: its lock, cancel flag and result future.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public final Object x = new Object();
    public boolean y;
    public final Future z = new Future();

    public static class Future {
        public Object result;
        public s4.a_2 source;

        public void i(Object value) {
            result = value;
        }

        public void k(s4.a_2 future) {
            source = future;
        }
    }
}
