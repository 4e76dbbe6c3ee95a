// Stand-in for the Play services sign-in response.
package apiclient;

public class SignInResponse {
    public app.service.ConnectionResult connectionResult;
    public ResolveAccountResponse resolveAccountResponse;
}
