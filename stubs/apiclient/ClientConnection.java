// Stand-in for a Play services client connection: keeps the last failure it was handed.
package apiclient;

public class ClientConnection {
    public app.service.ConnectionResult failure;

    public void l(app.service.ConnectionResult result, Object resolution) {
        failure = result;
    }
}
