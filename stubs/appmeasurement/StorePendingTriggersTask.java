// Stand-in for the measurement trigger thread body: stores the triggers that are waiting.
package appmeasurement;

public class StorePendingTriggersTask implements Runnable {
    private final MeasurementFrontEnd events;

    public StorePendingTriggersTask(MeasurementFrontEnd events, int kind) {
        this.events = events;
    }

    @Override
    public void run() {
        events.storePendingTriggers();
    }
}
