// Stand-in for the measurement app-id store: package, GMP and AdMob app ids from the manifest.
package appmeasurement;

public class AppIdStore {
    public boolean s;
    public final Object r;
    public final long startTime;
    public String D;
    public String G;
    private String gmpAppId;

    public AppIdStore(MeasurementCore owner, long startTime) {
        this.r = owner;
        this.startTime = startTime;
    }

    public void t() {
    }

    public void y() {
        gmpAppId = ((MeasurementCore) r).config.meta.getString("google_app_id");
    }

    public void s() {
        if (D == null) {
            D = ((MeasurementCore) r).config.meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
    }

    public void x() {
        D = null;
    }

    public String v() {
        return ((MeasurementCore) r).context.getPackageName();
    }

    public String w() {
        return gmpAppId;
    }
}
