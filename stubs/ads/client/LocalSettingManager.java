// Stand-in for the ads service's settings manager: keeps what it is told and answers from it.
package ads.client;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.AdapterStatus;
import com.google.android.gms.internal.ads.IInitializationCallback;

import dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class LocalSettingManager extends MobileAdsSettingManagerStub {
    public float appVolume = 1f;
    public boolean appMuted;
    public boolean videoMuted;
    public boolean initialized;
    public ObjectWrapper context;
    public String applicationCode;
    public String debugMenuAdUnitId;
    public String pluginId;
    public String appPackage;
    public String userId;
    public String versionString = "241806000";
    public IAdapterCreator adapterCreator;
    public IInitializationCallback initializationCallback;
    public InitializationListener initializationListener;
    public AdInspectorClosedListener adInspectorClosedListener;
    public final List<AdapterStatus> initializationStatus = new ArrayList<>();

    @Override
    public boolean isAppMuted() {
        return appMuted;
    }

    @Override
    public float getAppVolume() {
        return appVolume;
    }

    @Override
    public void initialize(ObjectWrapper objectWrapper, String value) {
        context = objectWrapper;
        applicationCode = value;
        // The arguments are only recorded and the flag set: the registered initialization callback
        // is never called and initializationStatus stays empty. The real settings manager starts
        // SDK initialization and reports adapter statuses to that callback.
        initialized = true;
    }

    @Override
    public void initializeAds() {
        initialized = true;
    }

    @Override
    public void openDebugMenu(ObjectWrapper objectWrapper, String value) {
        context = objectWrapper;
        debugMenuAdUnitId = value;
    }

    @Override
    public String getVersionString() {
        return versionString;
    }

    @Override
    public void setAdInspectorClosedListener(AdInspectorClosedListener listener) {
        adInspectorClosedListener = listener;
    }

    @Override
    public void setVideoMuted(boolean muted) {
        videoMuted = muted;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void setAppMuted(boolean flag) {
        appMuted = flag;
    }

    @Override
    public void setAppVolume(float volume) {
        appVolume = volume;
    }

    @Override
    public void setAppPackage(String packageName) {
        appPackage = packageName;
    }

    @Override
    public List getInitializationStatus() {
        return initializationStatus;
    }

    /** Back to the state before initialisation, with the default volume and sound. */
    @Override
    public void resetState() {
        appVolume = 1f;
        appMuted = false;
        videoMuted = false;
        initialized = false;
        initializationStatus.clear();
    }

    @Override
    public void registerInitializationCallback(IInitializationCallback callback) {
        initializationCallback = callback;
    }

    @Override
    public void setAdapterCreator(IAdapterCreator creator) {
        adapterCreator = creator;
    }

    @Override
    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    @Override
    public void setInitializationListener(InitializationListener listener) {
        initializationListener = listener;
    }
}
