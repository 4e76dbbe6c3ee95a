// Stand-in for the Play services base client; no sign-in service behind it, so no sign-in is required.
package app.service;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClient {
    public BaseClient(Context context, Looper looper, ConnectionManager manager, app.api.ApiInfo apiInfo, int apiId, app.bridge.ListenerBridge connectionListener, app.adapters.ListenerAdapter failureListener, String clientName) {
    }

    public boolean requiresSignIn() {
        return false;
    }
}
