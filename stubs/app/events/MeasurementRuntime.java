// Stand-in for the measurement runtime that owns the trigger host.
package app.events;

public final class MeasurementRuntime {
}
