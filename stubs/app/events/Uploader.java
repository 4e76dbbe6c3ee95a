// Stand-in for a measurement host part that is only made and stored here.
package app.events;

public final class Uploader {
    public final MeasurementHost host;

    public Uploader(MeasurementHost host) {
        this.host = host;
    }
}
