// Stand-in for the Play services task-queue entry: told when its task completes.
package app.tasks;

public interface TaskListener {
    void onComplete(tasks.Task task);
}
