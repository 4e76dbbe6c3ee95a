// Stand-in for a delayed measurement task: its scheduled time and job.
package appmeasurement;

public class DelayedTask {
    public long c;
    public Runnable job;

    public void c() {
        if (job != null) {
            job.run();
        }
    }
}
