// Stand-in for the measurement service connection: knows the client it serves.
package app.events;

public final class ServiceBinder {
    public final AppMeasurementService service;

    public ServiceBinder(AppMeasurementService service) {
        this.service = service;
    }
}
