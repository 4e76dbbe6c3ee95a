// Stand-in for the Play services per-API connection handler: the sign-in handshake state.
package f3;

import java.util.Set;

import app.service.AccountAccessor;

public class m_2 {
    public Object w;
    public Object t;
    public Object s;
    public boolean r_2;
    public AccountAccessor u;
    public Set v;

    public void a(app.service.ConnectionResult result) {
        w3.r connection = (w3.r) ((w3.e_2) w).A.get(t);
        if (connection != null) {
            connection.l(result, null);
        }
    }
}
