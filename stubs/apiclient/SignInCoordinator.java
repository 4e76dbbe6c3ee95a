// Stand-in for the Play services sign-in coordinator: its handler, scopes and sign-in client.
package apiclient;

import java.util.Set;

public class SignInCoordinator {
    public static SignInClientBuilder defaultClientBuilder = new SignInClientBuilder();
    public ApiConnectionHandler connectionHandler;
    public Set scopes;
    public SignInClient signInClient = new SignInClient();

    public static class SignInClient {
        public boolean connected = true;

        public void disconnect() {
            connected = false;
        }
    }
}
