// Stand-in for a measurement host component with no work of its own here.
package app.events;

public final class UploadScheduler extends HostComponent {
    public UploadScheduler(MeasurementHost host) {
        super(host);
    }
}
