// Stand-in for the measurement host component base: each one is counted when made and when opened.
package app.events;

public abstract class HostComponent {
    public final MeasurementHost host;
    public boolean opened;

    protected HostComponent(MeasurementHost host) {
        this.host = host;
        host.expectedUploads++;
    }

    public void open() {
        if (opened) {
            throw new IllegalStateException("Can't initialize twice");
        }
        opened = true;
        host.initializedUploads++;
    }
}
