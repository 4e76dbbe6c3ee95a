// Stand-in for a measurement host component with no work of its own here.
package app.events;

public final class ConfigFetcher extends HostComponent {
    public ConfigFetcher(MeasurementHost host) {
        super(host);
    }
}
