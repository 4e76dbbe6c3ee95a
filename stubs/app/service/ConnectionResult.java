// Stand-in for the Play services connection result: its status code.
package app.service;

public class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int status) {
        this.statusCode = status;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + statusCode + "}";
    }
}
