// Stand-in for the Play services task listener queue (app.service.ListenerHolder is to implement it).
package tasks;

import app.tasks.TaskListener;

public interface ListenerQueue {
    void addListener(TaskListener listener);

    void drainListeners(Task task);
}
