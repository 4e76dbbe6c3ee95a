// Stand-in for the Play services client contract: the account and scopes a client connects with.
package app.client;

import android.accounts.Account;

import java.util.Set;

public interface ClientCallbacks {
    Set getRequiredScopes();

    Account getAccount();

    Set getScopes();

    void onConnectionBegin();
}
