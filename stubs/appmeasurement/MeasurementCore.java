// Stand-in for the measurement runtime that owns all measurement parts.
package appmeasurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.events.MeasurementUtils;

public class MeasurementCore {
    public final MeasurementWorker A = new MeasurementWorker();
    public final ScreenTracker B = new ScreenTracker();
    public final MeasurementUtils C;
    public final MeasurementFrontEnd G;
    public MeasurementLocalStore K;
    public MeasurementServiceClient L;
    public MeasurementAppInfo M;
    public AppIdStore N;
    public boolean O;
    public int V = 3;
    public final AtomicInteger X = new AtomicInteger();
    public long Y = System.currentTimeMillis();
    public final Context r;
    public String s;
    public final ManifestConfig x;
    public final MeasurementPreferences y;
    public final MeasurementLogger z = new MeasurementLogger();

    public MeasurementCore(Context context) {
        this.r = context.getApplicationContext();
        this.x = new ManifestConfig(this.r);
        this.y = new MeasurementPreferences(this);
        this.C = new MeasurementUtils(this);
        this.G = new MeasurementFrontEnd(this);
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

    public AppIdStore o() {
        return N;
    }

    public MeasurementServiceClient q() {
        return L;
    }

    /** Upload is possible: the permissions and, unless exempt, the receiver are in place. */
    public boolean i() {
        return C.l0("android.permission.INTERNET") && C.l0("android.permission.ACCESS_NETWORK_STATE")
                && (util.PackageManagerWrapper.create(r).isInstantApp() || x.B() || MeasurementUtils.R(r));
    }

    /** Collection is enabled unless the stored flag says otherwise. */
    public boolean f() {
        Boolean enabled = y.A();
        return enabled == null || enabled;
    }

    public void r() {
        A.k();
    }
}
