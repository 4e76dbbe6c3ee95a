// Stand-in for the measurement runtime that owns all measurement parts.
package appmeasurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.events.MeasurementUtils;

public class MeasurementCore {
    public final MeasurementWorker worker = new MeasurementWorker();
    public final ScreenTracker screenTracker = new ScreenTracker();
    public final MeasurementUtils utils;
    public final MeasurementFrontEnd frontEnd;
    public MeasurementLocalStore localStore;
    public MeasurementServiceClient serviceClient;
    public MeasurementAppInfo appInfo;
    public AppIdStore appIdStore;
    public boolean initialized;
    public int expectedComponentCount = 3;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public long startTime = System.currentTimeMillis();
    public final Context context;
    public String s;
    public final ManifestConfig config;
    public final MeasurementPreferences preferences;
    public final MeasurementLogger logger = new MeasurementLogger();

    public MeasurementCore(Context context) {
        this.context = context.getApplicationContext();
        this.config = new ManifestConfig(this.context);
        this.preferences = new MeasurementPreferences(this);
        this.utils = new MeasurementUtils(this);
        this.frontEnd = new MeasurementFrontEnd(this);
    }

    public static void e(Object part) {
        c(part);
    }

    public static void c(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void d(Object part) {
        c(part);
    }

    public AppIdStore getAppIdStore() {
        return appIdStore;
    }

    public MeasurementServiceClient getServiceClient() {
        return serviceClient;
    }

    /** Upload is possible: the permissions and, unless exempt, the receiver are in place. */
    public boolean isUploadPossible() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (util.PackageManagerWrapper.create(context).isInstantApp() || config.isPlayServicesPackage() || MeasurementUtils.isReceiverEnabled(context));
    }

    /** Collection is enabled unless the stored flag says otherwise. */
    public boolean isMeasurementEnabled() {
        Boolean enabled = preferences.getMeasurementEnabled();
        return enabled == null || enabled;
    }

    public void r() {
        worker.k();
    }
}
