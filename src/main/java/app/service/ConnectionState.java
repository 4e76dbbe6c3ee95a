/*
 * Keeps one bind to a remote service, shared by every ServiceConnection in its connections map.
 * bind() starts the bind and posts a timeout message to the manager's handler; onServiceConnected
 * and onServiceDisconnected cancel that timeout, update the binder and component, and forward the
 * event to each registered connection. The state field moves between 3 (binding), 1 (connected)
 * and 2 (not connected), and ConnectionHandler reads it to decide whether a timeout applies.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class ConnectionState implements ServiceConnection {
    public boolean bound;
    public ComponentName componentName;
    public final ConnectionKey key;
    public final ConnectionManager manager;
    public int state;
    /**
     * The values are the client ServiceConnections that receive every connect and disconnect
     * event; ConnectionHandler releases the whole entry once this map is empty.
     */
    public final HashMap connections = new HashMap();
    public IBinder binder = null;

    public ConnectionState(ConnectionManager connectionManager, ConnectionKey connectionKey) {
        this.manager = connectionManager;
        this.key = connectionKey;
        this.state = 2;
    }

    public final void bind(String clientName, Executor executor) {
        // State goes to 3 before binding, so a timeout or callback that arrives during the bind
        // sees the binding state.
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On Android 12 and later the VM policy is loosened to permit unsafe intent launches
            // for the bind alone; the finally block always restores the previous policy, even if
            // bind throws.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager connectionManager = this.manager;
            Context context = connectionManager.context;
            this.bound = connectionManager.serviceBinder.bind(context, clientName, this.key.toIntent(context), this, 4225, executor);
            if (this.bound) {
                // Posts message 1 with this key after the manager's timeout; ConnectionHandler
                // then forces a disconnect if no callback has cancelled it by then.
                this.manager.handler.sendMessageDelayed(this.manager.handler.obtainMessage(1, this.key), this.manager.timeout);
                return;
            }
            this.state = 2;
            try {
                ConnectionManager owner = this.manager;
                // The bind failed, so the state goes back to 2 and the connection is unbound;
                // IllegalArgumentException is ignored here.
                owner.serviceBinder.unbind(owner.context, this);
            } catch (IllegalArgumentException ignored) {
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.connections) {
            // Cancels the pending bind timeout before anything is forwarded, so ConnectionHandler
            // won't disconnect a service that has already connected.
            this.manager.handler.removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            // The binder is cleared, but componentName still takes the new value so
            // ConnectionHandler can reuse it.
            this.binder = null;
            this.componentName = componentName;
            Iterator it = this.connections.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
