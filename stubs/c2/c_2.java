// Stand-in for a WorkManager constraint controller: the tracked state and the callback it notifies.
package c2;

public class c_2 {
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
