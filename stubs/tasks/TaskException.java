// Stand-in for the Play services wrapper of a failed task's exception.
package tasks;

public final class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
