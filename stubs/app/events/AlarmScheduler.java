// Stand-in for the measurement alarm scheduler: keeps its last run time in a preference.
package app.events;

import com.google.android.gms.internal.ads.LongPreference;

public final class AlarmScheduler extends HostComponent {
    public final LongPreference lastRun;

    public AlarmScheduler(MeasurementHost host) {
        super(host);
        lastRun = new LongPreference(host, "alarm_last_run", 0L);
    }
}
