// Stand-in for the Play services default sign-in client builder.
package apiclient;

public class SignInClientBuilder {
}
