// Stand-in for the Play services sign-in coordinator: its handler, scopes and sign-in client.
package w3;

import java.util.Set;

public class a0_2 {
    public static z3.b_2 y = new z3.b_2();
    public f3.m_2 x;
    public Set u;
    public SignInClient w = new SignInClient();

    public static class SignInClient {
        public boolean connected = true;

        public void d() {
            connected = false;
        }
    }
}
