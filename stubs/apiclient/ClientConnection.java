// Stand-in for a Play services client connection: keeps the last failure it was handed.
package apiclient;

public class ClientConnection {
    public app.service.ConnectionResult failure;

    public void onConnectionFailed(app.service.ConnectionResult result, Object resolution) {
        failure = result;
    }
}
