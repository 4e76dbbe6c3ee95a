// Stand-in for the measurement client configuration.
package app.events;

public final class ClientConfig {
}
