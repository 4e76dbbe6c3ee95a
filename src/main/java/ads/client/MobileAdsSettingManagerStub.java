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
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Each case reads its arguments in the order the sender wrote them and calls ParcelHelper.enforceNoDataAvail only
        // after the last read. For getters, the reply holds writeNoException first and then the
        // value.
        switch (i) {
            case 1:
                resetState();
                parcel2.writeNoException();
                return true;
            case 2:
                float readFloat = parcel.readFloat();
                ParcelHelper.enforceNoDataAvail(parcel);
                setAppVolume(readFloat);
                parcel2.writeNoException();
                return true;
            case 3:
                String readString = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                setPluginId(readString);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean z = false;
                // Any nonzero int means true, which matches senders that write 1 or 0.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                setAppMuted(z);
                parcel2.writeNoException();
                return true;
            case 5:
                ObjectWrapper asInterface = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                String readString2 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                openDebugMenu(asInterface, readString2);
                parcel2.writeNoException();
                return true;
            case 6:
                // Code 6 takes the string before the binder. MobileAdsSettingManagerProxy writes
                // them in that same order.
                String readString3 = parcel.readString();
                ObjectWrapper asInterface2 = ObjectWrapperImpl.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                initialize(asInterface2, readString3);
                parcel2.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(appVolume);
                return true;
            case 8:
                boolean isAppMuted = isAppMuted();
                parcel2.writeNoException();
                parcel2.writeInt(isAppMuted ? 1 : 0);
                return true;
            case 9:
                String versionString = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(versionString);
                return true;
            case 10:
                String readString4 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                setAppPackage(readString4);
                parcel2.writeNoException();
                return true;
            case 11:
                IAdapterCreator adapterCreator = AdapterCreatorProxy.asInterface(parcel.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(parcel);
                setAdapterCreator(adapterCreator);
                parcel2.writeNoException();
                return true;
            case 12:
                // A null binder yields a null callback. A binder living in this process hands back
                // its own IInitializationCallback through queryLocalInterface; any other binder is wrapped in InitializationCallbackProxy.
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                IInitializationCallback initializationCallback = null;
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
                    if (queryLocalInterface3 instanceof IInitializationCallback) {
                        initializationCallback = (IInitializationCallback) queryLocalInterface3;
                    } else {
                        initializationCallback = new InitializationCallbackProxy(readStrongBinder2);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                registerInitializationCallback(initializationCallback);
                parcel2.writeNoException();
                return true;
            case 13:
                List initializationStatus = getInitializationStatus();
                parcel2.writeNoException();
                // Written with writeTypedList. The proxy reads it back with
                // createTypedArrayList(AdapterStatus.CREATOR).
                parcel2.writeTypedList(initializationStatus);
                return true;
            case 14:
                InitializationListener initializationListener = (InitializationListener) ParcelHelper.createParcelable(parcel, InitializationListener.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                setInitializationListener(initializationListener);
                parcel2.writeNoException();
                return true;
            case 15:
                initializeAds();
                parcel2.writeNoException();
                return true;
            case 16:
                // Same lookup as code 12: a local listener is used as is, a remote binder is
                // wrapped in AdInspectorClosedListenerProxy, and null stays null.
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                AdInspectorClosedListener adInspectorClosedListener = null;
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (queryLocalInterface4 instanceof AdInspectorClosedListener) {
                        adInspectorClosedListener = (AdInspectorClosedListener) queryLocalInterface4;
                    } else {
                        adInspectorClosedListener = new AdInspectorClosedListenerProxy(readStrongBinder3);
                    }
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                setAdInspectorClosedListener(adInspectorClosedListener);
                parcel2.writeNoException();
                return true;
            case 17:
                boolean z2 = false;
                if (parcel.readInt() != 0) {
                    z2 = true;
                }
                ParcelHelper.enforceNoDataAvail(parcel);
                setVideoMuted(z2);
                parcel2.writeNoException();
                return true;
            case 18:
                String readString5 = parcel.readString();
                ParcelHelper.enforceNoDataAvail(parcel);
                setUserId(readString5);
                parcel2.writeNoException();
                return true;
            // Unknown codes return false without writing to the reply.
            default:
                return false;
        }
    }
}
