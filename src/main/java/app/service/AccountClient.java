/*
 * Base class for clients bound to one account: the constructor takes the account and scopes from
 * ClientSettings and passes the shared ConnectionManager and both listeners, each wrapped, up to
 * BaseClient. The getters hand the stored account and scope set to whatever asks for them.
 */
package app.service;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.adapters.ListenerAdapter;
import app.api.ApiInfo;
import app.bridge.ListenerBridge;
import app.client.ClientCallbacks;
import app.events.Preconditions;
import app.listeners.ConnectionListener;
import app.listeners.FailureListener;

public abstract class AccountClient extends BaseClient implements ClientCallbacks {
    public final Account account;

    public final Set scopes;

    public AccountClient(Context context, Looper looper, int apiId, ClientSettings settings, ConnectionListener connectionListener, FailureListener failureListener) {
        // Both listeners are null-checked through requireListener inside the super call, so a null
        // listener throws before BaseClient is built and before any field here is set.
        super(context, looper, ConnectionManager.getInstance(context), ApiInfo.instance, apiId, new ListenerBridge(18, requireListener(connectionListener)), new ListenerAdapter(20, requireListener(failureListener)), settings.clientName);
        this.account = settings.account;
        Set scopes = settings.scopes;
        for (Scope scope : (Set<Scope>) scopes) {
            if (!scopes.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes;
    }

    // Null check that can run inside the super constructor call.
    private static <T> T requireListener(T listener) {
        Preconditions.checkNotNull(listener);
        return listener;
    }

    @Override
    public final Set getRequiredScopes() {
        // The scopes count as required only when requiresSignIn() is true; otherwise callers get
        // an empty immutable set, even if scopes were configured.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Set getScopes() {
        return this.scopes;
    }

    @Override
    public final void onConnectionBegin() {
    }
}
