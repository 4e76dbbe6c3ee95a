// Stand-in for the Play services asynchronous result.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Exception getException();

    /** Throws TaskException when the task failed, CancellationException when canceled. */
    public abstract Object getResult();

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);
}
