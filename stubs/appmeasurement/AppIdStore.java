// Stand-in for the measurement app-id store: package, GMP and AdMob app ids from the manifest.
package appmeasurement;

public class AppIdStore {
    public boolean initialized;
    public final Object owner;
    public final long startTime;
    public String admobAppId;
    public String G;
    private String gmpAppId;

    public AppIdStore(MeasurementCore owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    public void t() {
    }

    public void initialize() {
        // This stub reads manifest meta-data, but real measurement reads google_app_id from the
        // app's string resources.
        gmpAppId = ((MeasurementCore) owner).config.meta.getString("google_app_id");
    }

    public void loadAdmobAppId() {
        if (admobAppId == null) {
            admobAppId = ((MeasurementCore) owner).config.meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
    }

    public void clearAdmobAppId() {
        admobAppId = null;
    }

    public String getPackageName() {
        return ((MeasurementCore) owner).context.getPackageName();
    }

    public String getGmpAppId() {
        return gmpAppId;
    }
}
