// Stand-in for the measurement TRIGGERS_AVAILABLE receiver: stores the waiting triggers.
package f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e0_2 extends BroadcastReceiver {
    private final appmeasurement.MeasurementCore owner;

    public e0_2(appmeasurement.MeasurementCore owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.G.P();
    }
}
