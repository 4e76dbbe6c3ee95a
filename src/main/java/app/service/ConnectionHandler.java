/*
 * Handler callback run on the ConnectionManager's handler that deals with two message kinds, each
 * carrying a ConnectionKey in obj. Message 0 releases a connection: once no client connections
 * remain it unbinds the service if it is bound and drops the entry from the manager's map. Message
 * 1 is the bind timeout that ConnectionState.bind schedules; if the service is still binding, it
 * is treated as disconnected. Both paths lock the manager's connections map, the same lock that
 * ConnectionState's callbacks take.
 */
package app.service;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import app.events.Preconditions;

public final class ConnectionHandler implements Handler.Callback {
    public final ConnectionManager manager;

    public ConnectionHandler(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                // Returning false leaves other message codes to the Handler's own handleMessage.
                return false;
            }
            synchronized (this.manager.connections) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ConnectionState connectionState = (ConnectionState) this.manager.connections.get(connectionKey);
                // State 3 means bind() is still waiting for onServiceConnected, which would have
                // cancelled this message; any other state means the timeout no longer applies.
                if (connectionState != null && connectionState.state == 3) {
                    String.valueOf(connectionKey);
                    new Exception();
                    ComponentName componentName = connectionState.componentName;
                    if (componentName == null) {
                        connectionKey.getClass();
                        componentName = null;
                    }
                    if (componentName == null) {
                        String packageName = connectionKey.packageName;
                        Preconditions.checkNotNull(packageName);
                        // Listeners are always given a non-null ComponentName, so when none was
                        // recorded one is built from the key's package with the class name
                        // "unknown".
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (this.manager.connections) {
            ConnectionKey releasedKey = (ConnectionKey) message.obj;
            ConnectionState releasedState = (ConnectionState) this.manager.connections.get(releasedKey);
            // The entry is released only when it has no client connections left; a client that was
            // added after the release message was posted keeps the entry alive.
            if (releasedState != null && releasedState.connections.isEmpty()) {
                if (releasedState.bound) {
                    // Removes any pending timeout for this key so it cannot fire on an entry that
                    // is being unbound and dropped.
                    releasedState.manager.handler.removeMessages(1, releasedState.key);
                    ConnectionManager connectionManager = releasedState.manager;
                    connectionManager.serviceBinder.unbind(connectionManager.context, releasedState);
                    releasedState.bound = false;
                    releasedState.state = 2;
                }
                // The entry leaves the map whether or not it was bound, so the next request for
                // this key builds a fresh ConnectionState.
                this.manager.connections.remove(releasedKey);
            }
        }
        return true;
    }
}
