// Stand-in for the measurement service: its worker.
package appmeasurement;

public class MeasurementService {
    public MeasurementServiceWorker worker;
}
