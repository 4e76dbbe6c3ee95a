package app.events;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.LaunchParameters;

public final class AppMetadata {
    public final Long installTime;
    public final Context appContext;
    public String packageName;
    public String appId;
    public boolean defaultEnabled = true;
    public String instanceId;
    public String appVersion;
    public LaunchParameters config;
    public long firstOpenTime;
    public Boolean dataCollectionDefault;

    /**
     * Keeps the application context rather than the one passed in. With no remoteConfig,
     * defaultEnabled stays true, the strings null and firstOpenTime 0.
     */
    public AppMetadata(Context context, LaunchParameters remoteConfig, Long installTime) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.installTime = installTime;
        if (remoteConfig != null) {
            this.config = remoteConfig;
            this.appId = remoteConfig.w;
            this.appVersion = remoteConfig.v;
            this.packageName = remoteConfig.u;
            this.defaultEnabled = remoteConfig.t;
            this.firstOpenTime = remoteConfig.s;
            this.instanceId = remoteConfig.y;
            BaseBundle bundle = remoteConfig.x;
            if (bundle != null) {
                // A bundle without the key counts as true; with no bundle, dataCollectionDefault
                // stays null.
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
