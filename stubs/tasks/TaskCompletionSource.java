// Stand-in for the Play services task completion source: its task's result or failure, set once.
package tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();

    /** Completes the task with a result. */
    public void complete(Object result) {
        task.result = result;
        task.complete = true;
    }

    /** Completes the task with a result; a task completes only once. */
    public synchronized void setResult(Object result) {
        if (task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete(result);
    }

    public static class Task {
        public Object result;
        public Exception exception;
        public boolean complete;

        public void setException(Exception e) {
            exception = e;
            complete = true;
        }
    }
}
