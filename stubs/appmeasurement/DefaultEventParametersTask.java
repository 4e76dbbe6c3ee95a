// Stand-in for the task that sends the saved default event parameters to the measurement service; with no service it only logs.
package appmeasurement;

import android.os.Bundle;

import app.events.AppRecord;

public class DefaultEventParametersTask implements Runnable {
    private final appmeasurement.MeasurementServiceClient client;
    private final Bundle params;

    public DefaultEventParametersTask(appmeasurement.MeasurementServiceClient client, AppRecord appData, Bundle params, int kind) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        client.owner.logger.debug.log(params, "Sending default event parameters");
    }
}
