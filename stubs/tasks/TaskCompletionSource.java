// Stand-in for the Play services task completion source: its task's result or failure, set once.
package tasks;

public final class TaskCompletionSource {
    public final Task a = new Task();

    /** Completes the task with a result. */
    public void a(Object result) {
        a.result = result;
        a.complete = true;
    }

    /** Completes the task with a result; a task completes only once. */
    public synchronized void c(Object result) {
        if (a.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        a(result);
    }

    public static class Task {
        public Object result;
        public Exception exception;
        public boolean complete;

        public void h(Exception e) {
            exception = e;
            complete = true;
        }
    }
}
