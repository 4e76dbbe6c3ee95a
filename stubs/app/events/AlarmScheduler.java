// Stand-in for the measurement alarm scheduler: keeps its last run time in a preference.
package app.events;

import com.google.android.gms.internal.ads.in1;

public final class AlarmScheduler extends HostComponent {
    public final in1 lastRun;

    public AlarmScheduler(MeasurementHost host) {
        super(host);
        lastRun = new in1(host, "alarm_last_run", 0L);
    }
}
