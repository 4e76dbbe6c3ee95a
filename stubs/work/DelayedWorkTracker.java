// Stand-in for the WorkManager delayed-work tracker: its log tag and the scheduler it hands work to.
package work;

public class DelayedWorkTracker {
    public static int logTag;
    public final Scheduler scheduler;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkSpec... workSpecs);
    }
}
