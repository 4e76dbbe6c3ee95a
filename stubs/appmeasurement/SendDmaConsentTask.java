// Stand-in for the task that sends a DMA change to the measurement service; with no service it only logs.
package appmeasurement;

public class SendDmaConsentTask implements Runnable {
    private final MeasurementServiceClient client;

    public SendDmaConsentTask(MeasurementServiceClient client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.owner.logger.debug.log("Sending DMA consent to the service");
    }
}
