// Stand-in for a Play services API client with no remote service: sign-in need, scopes, remote-service requests.
package apiclient;

import java.util.HashSet;
import java.util.Set;

import app.service.AccountAccessor;

public class ApiClient {
    public boolean signInRequired;
    public final Set<Object> scopes = new HashSet<>();
    public AccountAccessor accessor;
    public Set requestedScopes;
    public String disconnectReason;

    public boolean requiresSignIn() {
        return signInRequired;
    }

    public void getRemoteService(AccountAccessor accountAccessor, Set requested) {
        accessor = accountAccessor;
        requestedScopes = requested;
    }

    public Set getScopesForConnectionlessNonSignIn() {
        return scopes;
    }

    public void disconnect(String reason) {
        disconnectReason = reason;
    }
}
