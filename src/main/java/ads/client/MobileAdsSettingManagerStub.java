/*
 * Decodes incoming settings-manager transactions for a subclass that implements
 * IMobileAdsSettingManager. dispatchTransaction reads each code's arguments from data, calls the
 * abstract method and fills reply. Binder arguments are turned back into interfaces through
 * ObjectWrapperImpl, through AdapterCreatorProxy or through a queryLocalInterface lookup.
 * InitializationListener is instead rebuilt from its Parcelable CREATOR. Every handled code
 * returns true.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreatorProxy;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.InitializationCallbackProxy;
import com.google.android.gms.internal.ads.IInitializationCallback;
import com.google.android.gms.internal.ads.BaseBinderStub;
import com.google.android.gms.internal.ads.ParcelHelper;

import dynamic.ObjectWrapper;
import dynamic.ObjectWrapperImpl;

import java.util.List;

/**
 * Receiving side of IMobileAdsSettingManager: dispatchTransaction maps codes 1 to 18 onto interface methods and
 * returns false for any other code.
 */
public abstract class MobileAdsSettingManagerStub extends BaseBinderStub implements IMobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Each case reads its arguments in the order the sender wrote them and calls ParcelHelper.enforceNoDataAvail only
        // after the last read. For getters, the reply holds writeNoException first and then the
        // value.
        switch (code) {
            case 1:
                // Codes 1 and 15 carry no arguments, so they skip enforceNoDataAvail and go
                // straight to the call.
                resetState();
                reply.writeNoException();
                return true;
            case 2:
                // The volume is taken as sent and is not clamped before setAppVolume.
                float volume = data.readFloat();
                ParcelHelper.enforceNoDataAvail(data);
                setAppVolume(volume);
                reply.writeNoException();
                return true;
            case 3:
                String pluginId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                setPluginId(pluginId);
                reply.writeNoException();
                return true;
            case 4:
                boolean muted = false;
                // Any nonzero int counts as muted, so a sender writing 2 still sets true.
                if (data.readInt() != 0) {
                    muted = true;
                }
                ParcelHelper.enforceNoDataAvail(data);
                setAppMuted(muted);
                reply.writeNoException();
                return true;
            case 5:
                // Case 5 reads the binder and then the string, the reverse of case 6. This matches
                // the order in which the proxy's openDebugMenu and initialize write them.
                ObjectWrapper debugMenuContext = ObjectWrapperImpl.asInterface(data.readStrongBinder());
                String adUnitId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                openDebugMenu(debugMenuContext, adUnitId);
                reply.writeNoException();
                return true;
            case 6:
                String applicationCode = data.readString();
                ObjectWrapper context = ObjectWrapperImpl.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                initialize(context, applicationCode);
                reply.writeNoException();
                return true;
            case 7:
                // The getters in cases 7 to 9 and 13 read nothing from data, so they do not check
                // it for leftover bytes.
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                reply.writeNoException();
                // The boolean goes out as 1 or 0, and the proxy turns it back into a boolean by
                // testing for nonzero.
                reply.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                String packageName = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                setAppPackage(packageName);
                reply.writeNoException();
                return true;
            case 11:
                // AdapterCreatorProxy.asInterface turns the raw binder into an IAdapterCreator.
                // Unlike cases 12 and 16, the lookup is not written out here.
                IAdapterCreator adapterCreator = AdapterCreatorProxy.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                setAdapterCreator(adapterCreator);
                reply.writeNoException();
                return true;
            case 12:
                // A null binder yields a null callback. A binder living in this process hands back
                // its own IInitializationCallback through queryLocalInterface; any other binder is wrapped in InitializationCallbackProxy.
                IBinder callbackBinder = data.readStrongBinder();
                IInitializationCallback initializationCallback = null;
                if (callbackBinder != null) {
                    // queryLocalInterface returns an object only when the binder was registered
                    // under this exact descriptor string. Otherwise it returns null, and the proxy
                    // branch is taken.
                    IInterface localCallback = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (localCallback instanceof IInitializationCallback) {
                        initializationCallback = (IInitializationCallback) localCallback;
                    } else {
                        // With the proxy, calls on a callback that lives elsewhere go back across
                        // Binder.
                        initializationCallback = new InitializationCallbackProxy(callbackBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(data);
                registerInitializationCallback(initializationCallback);
                reply.writeNoException();
                return true;
            case 13:
                List initializationStatus = getInitializationStatus();
                reply.writeNoException();
                // Written with writeTypedList. The proxy reads it back with
                // createTypedArrayList(AdapterStatus.CREATOR).
                reply.writeTypedList(initializationStatus);
                return true;
            case 14:
                // The listener arrives as a Parcelable copy rather than as a binder. The receiver
                // therefore gets the listener's data, not a live reference to the sender's object.
                InitializationListener initializationListener = (InitializationListener) ParcelHelper.createParcelable(data, InitializationListener.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                setInitializationListener(initializationListener);
                reply.writeNoException();
                return true;
            case 15:
                initializeAds();
                reply.writeNoException();
                return true;
            case 16:
                IBinder listenerBinder = data.readStrongBinder();
                AdInspectorClosedListener adInspectorClosedListener = null;
                if (listenerBinder != null) {
                    // Uses the same local-or-proxy resolution as case 12, but with the
                    // IOnAdInspectorClosedListener descriptor. A null binder leaves the listener
                    // null.
                    IInterface localListener = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localListener instanceof AdInspectorClosedListener) {
                        adInspectorClosedListener = (AdInspectorClosedListener) localListener;
                    } else {
                        adInspectorClosedListener = new AdInspectorClosedListenerProxy(listenerBinder);
                    }
                }
                ParcelHelper.enforceNoDataAvail(data);
                setAdInspectorClosedListener(adInspectorClosedListener);
                reply.writeNoException();
                return true;
            case 17:
                // Decoded the same way as case 4, but stored through setVideoMuted.
                boolean videoMuted = false;
                if (data.readInt() != 0) {
                    videoMuted = true;
                }
                ParcelHelper.enforceNoDataAvail(data);
                setVideoMuted(videoMuted);
                reply.writeNoException();
                return true;
            case 18:
                // readString yields null when the sender wrote a null string, and that null is
                // passed on to setUserId unchanged.
                String userId = data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                setUserId(userId);
                reply.writeNoException();
                return true;
            default:
                // Unknown codes return false without writing anything to reply.
                return false;
        }
    }
}
