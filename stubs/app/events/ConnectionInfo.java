// Stand-in for the measurement per-app record sent with each service call.
package app.events;

public final class ConnectionInfo {
}
