// Stand-in for the Play services connection result: its status code.
package app.service;

public class ConnectionResult {
    public final int s;

    public ConnectionResult(int status) {
        this.s = status;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + s + "}";
    }
}
