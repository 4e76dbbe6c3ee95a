// Stand-in for a WorkManager constraint controller: the tracked state and the callback it notifies.
package work;

public class ConstraintController {
    public Object currentState;
    public Callback callback;

    public void updateCallback(Callback callback, Object state) {
        if (callback != null) {
            callback.onStateChanged(state);
        }
    }

    public interface Callback {
        void onStateChanged(Object state);
    }
}
