// Stand-in for a delayed measurement task: its scheduled time and job.
package appmeasurement;

public class DelayedTask {
    public long scheduledTime;
    public Runnable job;

    public void runJob() {
        if (job != null) {
            job.run();
        }
    }
}
