// Stand-in for the WorkManager delayed-work tracker: its log tag and the scheduler it hands work to.
package y1;

public class a_2 {
    public static int d;
    public final Scheduler a;

    public a_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    public interface Scheduler {
        void e(f2.j_2... workSpecs);
    }
}
