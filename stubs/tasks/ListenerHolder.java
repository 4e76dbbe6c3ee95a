// Stand-in for a Play services task listener entry: when its task completes, runs its listener on its executor.
package tasks;

import java.util.concurrent.Executor;

import app.events.MultiTaskRunnable;
import app.tasks.TaskListener;

public final class ListenerHolder implements OnSuccessListener, OnFailureListener, OnCanceledListener, TaskListener {
    private final Executor executor;
    /** The MultiTaskRunnable kind that delivers the outcome: 6 complete, 7 failure, 8 success, 9 success task; 0 cancel. */
    private final int kind;
    public final Object owner;
    public Object listener;
    private final TaskImpl resultTask;

    public ListenerHolder(Executor executor, OnCompleteListener listener) {
        this(executor, 6, new Object(), listener, null);
    }

    public ListenerHolder(Executor executor, OnFailureListener listener) {
        this(executor, 7, new Object(), listener, null);
    }

    public ListenerHolder(Executor executor, OnSuccessListener listener) {
        this(executor, 8, new Object(), listener, null);
    }

    public ListenerHolder(Executor executor, OnCanceledListener listener) {
        this(executor, 0, new Object(), listener, null);
    }

    /** onSuccessTask: the continuation turns the result into a task whose outcome completes resultTask. */
    public ListenerHolder(Executor executor, Continuation continuation, TaskImpl resultTask) {
        this(executor, 9, continuation, null, resultTask);
    }

    private ListenerHolder(Executor executor, int kind, Object owner, Object listener, TaskImpl resultTask) {
        this.executor = executor;
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
        this.resultTask = resultTask;
    }

    @Override
    public void onComplete(Task task) {
        boolean canceled = ((TaskImpl) task).canceled;
        boolean failed = !canceled && task.getException() != null;
        if (kind == 0) {
            // Unlike Play services, which posts the cancel callback to the listener's executor,
            // this stub calls it directly on the completing thread and ignores the executor.
            if (canceled) {
                synchronized (owner) {
                    if (listener != null) {
                        ((OnCanceledListener) listener).onCanceled();
                    }
                }
            }
        } else if (kind == 6 || kind == 9 || (kind == 7 ? failed : !canceled && !failed)) {
            executor.execute(new MultiTaskRunnable(this, kind, task));
        }
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.setCanceled();
    }
}
