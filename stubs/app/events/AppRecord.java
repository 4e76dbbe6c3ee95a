// Stand-in for the per-app record that goes with each measurement service call.
package app.events;

public class AppRecord {
}
