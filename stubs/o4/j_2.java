// Stand-in for a task completion source: completed once with a result.
package o4;

public final class j_2 {
    public boolean complete;
    public Object result;

    public synchronized void c(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
    }
}
