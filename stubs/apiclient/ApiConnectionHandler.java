// Stand-in for the Play services per-API connection handler: the sign-in handshake state.
package apiclient;

import java.util.Set;

import app.service.AccountAccessor;

public class ApiConnectionHandler {
    public Object apiManager;
    public Object apiKey;
    public Object client;
    public boolean connected;
    public AccountAccessor accountAccessor;
    public Set scopes;

    public void onSignInFailed(app.service.ConnectionResult result) {
        ClientConnection connection = ((ApiManager) apiManager).clientConnections.get(apiKey);
        if (connection != null) {
            connection.onConnectionFailed(result, null);
        }
    }
}
