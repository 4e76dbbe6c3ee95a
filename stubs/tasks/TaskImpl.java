// Stand-in for the Play services settable task: one outcome, then its queued listeners run.
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.tasks.TaskListener;

public class TaskImpl extends Task {
    public boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    public final ListenerQueue listenerQueue = new FifoQueue();

    public void setResult(Object value) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        notifyListeners();
    }

    public void setException(Exception failure) {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            exception = failure;
        }
        notifyListeners();
    }

    public void setCanceled() {
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            canceled = true;
        }
        notifyListeners();
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not complete");
        }
        if (canceled) {
            throw new CancellationException("Task was canceled");
        }
        if (exception != null) {
            throw new TaskException(exception);
        }
        return result;
    }

    @Override
    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.addListener(new ListenerHolder(executor, listener));
        notifyListeners();
        return this;
    }

    /** Hands the task to its queued listeners once it is complete. */
    public void notifyListeners() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.drainListeners(this);
    }

    /** Used until app.service.ListenerHolder(6), the project's queue, implements ListenerQueue. */
    private static final class FifoQueue implements ListenerQueue {
        private final Queue<TaskListener> listeners = new ArrayDeque<>();

        @Override
        public void addListener(TaskListener listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }

        @Override
        public void drainListeners(Task task) {
            TaskListener listener;
            while ((listener = poll()) != null) {
                listener.onComplete(task);
            }
        }

        private TaskListener poll() {
            synchronized (listeners) {
                return listeners.poll();
            }
        }
    }
}
