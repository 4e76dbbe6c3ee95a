// Stand-in for the Play services connection manager: owns the binding map, its handler, bind timeout and binder.
package app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class ConnectionManager {
    private static ConnectionManager instance;

    public final HashMap connections = new HashMap();
    public final Context context;
    public final Handler handler;
    public final long timeout = 5000L;
    public final ServiceBinder serviceBinder = new ServiceBinder();

    ConnectionManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), new ConnectionHandler(this));
    }

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionManager(context.getApplicationContext());
        }
        return instance;
    }
}
