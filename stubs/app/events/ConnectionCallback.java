// Stand-in for a measurement host part that is only made and stored here.
package app.events;

public final class ConnectionCallback {
    public final MeasurementHost host;

    public ConnectionCallback(MeasurementHost host) {
        this.host = host;
    }
}
