// Stand-in for the Play services client settings: the account, scopes and client name of a client.
package app.service;

import android.accounts.Account;

import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set scopes;
    public final String clientName;

    public ClientSettings(Account account, Set scopes, String clientName) {
        this.account = account;
        this.scopes = scopes;
        this.clientName = clientName;
    }
}
