// Stand-in for the measurement config: manifest meta-data and flag defaults.
package appmeasurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ManifestConfig {
    public Bundle meta = new Bundle();
    public String debugApp;
    private final String packageName;

    public ManifestConfig(Context context) {
        packageName = context.getPackageName();
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
            if (data != null) {
                meta = data;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    public boolean isFlagEnabled(String app, MeasurementFlag flag) {
        return meta.getBoolean(flag.key, flag.defaultValue);
    }

    public ConsentValue getConsentValue(String key, boolean dma) {
        Boolean value = readBoolean(key);
        return value == null ? ConsentValue.UNINITIALIZED : value ? ConsentValue.GRANTED : ConsentValue.DENIED;
    }

    public Boolean readBoolean(String key) {
        return meta.containsKey(key) ? meta.getBoolean(key) : null;
    }

    /** Collection is set in the manifest, so no deferred flag is kept. */
    public boolean hasCollectionSetting() {
        return meta.containsKey("firebase_analytics_collection_enabled");
    }

    /** Running inside Play services itself, where the receiver checks do not apply. */
    public boolean isPlayServicesPackage() {
        return "com.google.android.gms".equals(packageName);
    }
}
