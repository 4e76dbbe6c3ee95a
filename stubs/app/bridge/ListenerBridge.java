// Stand-in for the Play services adapter of connection callbacks to the base client.
package app.bridge;

public final class ListenerBridge {
    public final int kind;
    public final app.listeners.ConnectionListener listener;

    public ListenerBridge(int kind, app.listeners.ConnectionListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
