// Stand-in for the Play services task completion source: its task's result or failure.
package o4;

public class j_2 {
    public final Task a = new Task();

    public void a(Object result) {
        a.result = result;
        a.complete = true;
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
