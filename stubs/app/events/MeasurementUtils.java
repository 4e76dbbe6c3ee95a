// Stand-in for the measurement utility part: permissions, receiver and app-id checks, callback delivery.
package app.events;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.BundleReceiver;

import appmeasurement.MeasurementCore;
import appmeasurement.MeasurementLogger;

public class MeasurementUtils {
    public boolean initialized;
    public final Object owner;

    public MeasurementUtils(MeasurementCore owner) {
        this.owner = owner;
    }

    public void initialize() {
    }

    /** This app is the one named for faster debug logging. */
    public boolean isDebugApp(String appId, String debugApp) {
        return appId != null && appId.equals(debugApp);
    }

    /** Trigger URIs need API 30. */
    public boolean supportsTriggerUris() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public void k() {
    }

    public Context getContext() {
        return ((MeasurementCore) owner).context;
    }

    public MeasurementLogger getLogger() {
        return ((MeasurementCore) owner).logger;
    }

    public static boolean isReceiverEnabled(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The stored GMP app id (or, without one, the AdMob app id) differs from the current one. */
    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(storedAdmobAppId) && !storedAdmobAppId.equals(admobAppId);
    }

    public boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void returnLongValue(BundleReceiver callback, long value) {
        Bundle result = new Bundle();
        result.putLong("value", value);
        try {
            callback.receive(result);
        } catch (RemoteException e) {
            getLogger().warning.log(e, "Error returning long value to wrapper");
        }
    }
}
