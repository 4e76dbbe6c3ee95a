/*
 * Declares the binder interface for app-wide ad settings. It covers muting and volume, the user,
 * package and plugin ids, initialization with its status and callbacks, an adapter creator, a
 * debug menu and an ad inspector closed listener. Every method can throw RemoteException.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.IInitializationCallback;

import dynamic.ObjectWrapper;

import java.util.List;

public interface IMobileAdsSettingManager extends IInterface {
    /**
     * These getters are paired by name with setAppMuted and setAppVolume below.
     */
    boolean isAppMuted() throws RemoteException;
    float getAppVolume() throws RemoteException;

    /**
     * Takes an object wrapped in an ObjectWrapper plus a string; openDebugMenu has the same
     * parameter shape.
     */
    void initialize(ObjectWrapper objectWrapper,String value) throws RemoteException;
    void initializeAds()                                   throws RemoteException;
    void openDebugMenu(ObjectWrapper objectWrapper, String value)                       throws RemoteException;
    String getVersionString()                                    throws RemoteException;
    void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener) throws RemoteException;
    /**
     * setVideoMuted and setAppMuted are separate calls, each carrying its own flag.
     */
    void setVideoMuted(boolean muted)                                throws RemoteException;
    void setUserId(String userId)                            throws RemoteException;
    void setAppMuted(boolean muted)                             throws RemoteException;
    void setAppVolume(float volume)                              throws RemoteException;
    void setAppPackage(String packageName)                              throws RemoteException;

    /**
     * Declared as a raw List, so callers must cast its elements to whatever type the
     * implementation stores.
     */
    List getInitializationStatus()                  throws RemoteException;

    void resetState()                                            throws RemoteException;
    void registerInitializationCallback(IInitializationCallback initializationCallback)              throws RemoteException;
    void setAdapterCreator(IAdapterCreator adapterCreator)                    throws RemoteException;
    void setPluginId(String pluginId)                          throws RemoteException;
    void setInitializationListener(InitializationListener initializationListener) throws RemoteException;
}
