// Stand-in for the Play services sign-in coordinator: its handler, scopes and sign-in client.
package apiclient;

import java.util.Set;

public class SignInCoordinator {
    public static apiclient.SignInClientBuilder y = new apiclient.SignInClientBuilder();
    public apiclient.ApiConnectionHandler x;
    public Set u;
    public SignInClient w = new SignInClient();

    public static class SignInClient {
        public boolean connected = true;

        public void d() {
            connected = false;
        }
    }
}
