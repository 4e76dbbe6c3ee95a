// Stand-in for the measurement trigger-URI registration manager: queue, in-flight flag and retry backoff.
package app.events;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

public class TriggerHost {
    public boolean pending;
    public int retryDelay = 1;
    public RetryTimer retryTimer;
    public final Object runtime = new MeasurementRuntime();
    private final Queue<TriggerUri> triggers = new ArrayDeque<>();
    private final HostExecutor executor = new HostExecutor(Thread.currentThread());
    private final MeasurementConfig config = new MeasurementConfig();
    private final EventLogger logger = new EventLogger();
    private final AppIdentity app;
    private final TriggerStore prefs;

    public TriggerHost(Context context, String appId) {
        this.app = new AppIdentity(appId);
        this.prefs = new TriggerStore(context.getSharedPreferences("measurement.triggers", Context.MODE_PRIVATE));
    }

    public void checkThread() {
        executor.checkThread();
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Queue<TriggerUri> pendingTriggers() {
        return triggers;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public AppIdentity getApp() {
        return app;
    }

    public TriggerStore getPrefs() {
        return prefs;
    }

    /** Starting the next registration needs the device's registration service, which is not rebuilt. */
    public void persistState() {
    }
}
