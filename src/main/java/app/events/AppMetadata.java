/*
 * Collects the app identity and launch settings that measurement code reads. It always holds the
 * application Context and the optional install time. When launch parameters are supplied, it also
 * copies the app id, version, package name, enabled flag, first-open time and instance id from
 * them.
 */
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
    public LaunchParameters launchParameters;
    public long firstOpenTime;
    /**
     * Null unless the launch parameters carry an extras bundle. A bundle that lacks the key yields
     * TRUE, not null.
     */
    public Boolean dataCollectionDefault;

    /**
     * Keeps the application context rather than the one passed in. With no launchParameters,
     * defaultEnabled stays true, the strings null and firstOpenTime 0.
     */
    public AppMetadata(Context context, LaunchParameters launchParameters, Long installTime) {
        Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        // getApplicationContext can itself return null, so it is checked separately from the
        // context passed in.
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.installTime = installTime;
        if (launchParameters != null) {
            this.launchParameters = launchParameters;
            this.appId = launchParameters.appId;
            this.appVersion = launchParameters.appVersion;
            this.packageName = launchParameters.packageName;
            this.defaultEnabled = launchParameters.defaultEnabled;
            this.firstOpenTime = launchParameters.firstOpenTime;
            this.instanceId = launchParameters.instanceId;
            BaseBundle bundle = launchParameters.extras;
            if (bundle != null) {
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }
}
