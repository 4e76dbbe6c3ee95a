// Stand-in for an event-bus subscriber callback.
package callbacks;

public interface Callback {
    void onEvent(Object event);
}
