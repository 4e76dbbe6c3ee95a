// Stand-in for the measurement host's client, which carries the client configuration.
package app.events;

public final class MeasurementClient {
    public ClientConfig config;
}
