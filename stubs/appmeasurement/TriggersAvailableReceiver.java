// Stand-in for the measurement TRIGGERS_AVAILABLE receiver: stores the waiting triggers.
package appmeasurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TriggersAvailableReceiver extends BroadcastReceiver {
    private final appmeasurement.MeasurementCore owner;

    public TriggersAvailableReceiver(appmeasurement.MeasurementCore owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.frontEnd.storePendingTriggers();
    }
}
