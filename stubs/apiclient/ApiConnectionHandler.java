// Stand-in for the Play services per-API connection handler: the sign-in handshake state.
package apiclient;

import java.util.Set;

import app.service.AccountAccessor;

public class ApiConnectionHandler {
    public Object w;
    public Object t;
    public Object s;
    public boolean r_2;
    public AccountAccessor u;
    public Set v;

    public void a(app.service.ConnectionResult result) {
        apiclient.ClientConnection connection = (apiclient.ClientConnection) ((apiclient.ApiManager) w).A.get(t);
        if (connection != null) {
            connection.l(result, null);
        }
    }
}
