// Stand-in for the measurement service client: holds the bound remote service and hands it each send.
package app.events;

import android.content.Context;

import app.parcel.BaseParcelable;

public class AppMeasurementService {
    public RemoteService remoteService;
    private final Context context;
    private final EventLogger logger = new EventLogger();

    public AppMeasurementService(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public void sendEvent(RemoteService remote, BaseParcelable data, ConnectionInfo connection) {
        remote.send(data, connection);
    }

    /** Binding, thread checks and idle flushing belong to the service host, which is not rebuilt. */
    public void flush() {
    }

    public void checkThread() {
    }

    public void connect() {
    }
}
