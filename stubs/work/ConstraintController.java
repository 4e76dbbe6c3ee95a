// Stand-in for a WorkManager constraint controller: the tracked state and the callback it notifies.
package work;

public class ConstraintController {
    public Object b;
    public Callback d;

    public void d(Callback callback, Object state) {
        if (callback != null) {
            callback.a(state);
        }
    }

    public interface Callback {
        void a(Object state);
    }
}
