// Stand-in for the Play services adapter of the connection-failure callback to the base client.
package app.adapters;

public final class ListenerAdapter {
    public final int kind;
    public final app.listeners.FailureListener listener;

    public ListenerAdapter(int kind, app.listeners.FailureListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
