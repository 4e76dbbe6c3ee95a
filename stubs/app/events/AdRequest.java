// Stand-in for a measurement host component with no work of its own here.
package app.events;

public final class AdRequest extends HostComponent {
    public AdRequest(MeasurementHost host) {
        super(host);
    }
}
