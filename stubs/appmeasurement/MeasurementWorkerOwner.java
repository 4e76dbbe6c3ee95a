// Stand-in for the owner of the measurement worker that scheduled tasks are re-posted to.
package appmeasurement;

public class MeasurementWorkerOwner {
    public final MeasurementWorker worker;

    public MeasurementWorkerOwner(MeasurementWorker worker) {
        this.worker = worker;
    }

    public void j() {
    }

    public MeasurementWorker getWorker() {
        return worker;
    }
}
