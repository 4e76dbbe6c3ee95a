// Stand-in for a delayed measurement task: its scheduled time and job.
package l4;

public class l_2 {
    public long c;
    public Runnable job;

    public void c() {
        if (job != null) {
            job.run();
        }
    }
}
