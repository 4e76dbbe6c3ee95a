// Stand-in for the task that sends the saved default event parameters to the measurement service; with no service it only logs.
package f0;

import android.os.Bundle;

import app.events.s3_2;

public class a_2 implements Runnable {
    private final appmeasurement.MeasurementServiceClient client;
    private final Bundle params;

    public a_2(appmeasurement.MeasurementServiceClient client, s3_2 appData, Bundle params, int kind) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        client.owner.z.D.b(params, "Sending default event parameters");
    }
}
