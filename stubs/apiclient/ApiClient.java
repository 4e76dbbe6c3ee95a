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

    public boolean e() {
        return signInRequired;
    }

    public void h(AccountAccessor accountAccessor, Set requested) {
        accessor = accountAccessor;
        requestedScopes = requested;
    }

    public Set a() {
        return scopes;
    }

    public void b(String reason) {
        disconnectReason = reason;
    }
}
