// Stand-in for the event-bus dispatcher: hands its posted event to one subscriber callback.
package eventbus;

import callbacks.Callback;

public final class EventDispatcher {
    public final Object event;

    public EventDispatcher(Object event) {
        this.event = event;
    }

    public static void dispatch(EventDispatcher dispatcher, Callback callback) {
        callback.onEvent(dispatcher.event);
    }
}
