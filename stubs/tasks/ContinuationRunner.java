// Stand-in for the Play services continueWith runner: the continuation and the task it completes.
package tasks;

public final class ContinuationRunner implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Continuation continuation;
    public final TaskImpl resultTask;

    public ContinuationRunner(Continuation continuation, TaskImpl resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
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
