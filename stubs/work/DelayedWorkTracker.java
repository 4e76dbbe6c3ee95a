// Stand-in for the WorkManager delayed-work tracker: its log tag and the scheduler it hands work to.
package work;

public class DelayedWorkTracker {
    public static int d;
    public final Scheduler a;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.a = scheduler;
    }

    public interface Scheduler {
        void e(work.WorkSpec... workSpecs);
    }
}
