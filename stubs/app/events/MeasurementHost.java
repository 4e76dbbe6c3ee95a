// Stand-in for the measurement service worker that owns the upload components and their preferences.
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import timing.Clock;

public class MeasurementHost implements PreferenceHost {
    private final Context context;
    private final HostExecutor executor = new HostExecutor(Thread.currentThread());
    private final MeasurementClient client = new MeasurementClient();
    private final EventLogger logger = new EventLogger();
    private final Clock clock = System::currentTimeMillis;
    public List<Runnable> pendingTasks;
    public ClientConfig config;
    public ConnectionCallback callback;
    public MeasurementDatabase database;
    public AlarmScheduler alarmScheduler;
    public UploadScheduler uploadScheduler;
    public ConfigFetcher configFetcher;
    public AdRequest adRequest;
    public Uploader uploader;
    public int expectedUploads;
    public int initializedUploads;
    public boolean initialized;

    /** The thread that makes the host is its worker thread. */
    public MeasurementHost(Context context, ClientConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public HostExecutor getExecutor() {
        return executor;
    }

    public MeasurementClient getClient() {
        return client;
    }

    public EventLogger getLogger() {
        return logger;
    }

    public Object getClock() {
        return clock;
    }

    @Override
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("measurement.prefs", Context.MODE_PRIVATE);
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Measurement host is not initialized");
        }
    }

    /** Runs the queued tasks in order, including any that they queue. */
    public void drainPending() {
        while (pendingTasks != null && !pendingTasks.isEmpty()) {
            pendingTasks.remove(0).run();
        }
    }

    /** Scheduling the first upload belongs to the service host, which is not rebuilt. */
    public void finishSetup() {
    }

    public static void requireReady(HostComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.opened) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
