// Stand-in for the Play services task completion listener queued on a task.
package app.tasks;

public interface TaskListener {
    void onComplete(tasks.Task task);
}
