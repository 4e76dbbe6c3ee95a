/*
 * Client end of the mobile-ads settings Binder interface. Each method obtains a parcel carrying
 * the interface token, writes its arguments and transacts under a code from 1 to 18;
 * MobileAdsSettingManagerStub reads the arguments back in the same order. Setters use
 * transactAndReadExceptionReturnVoid. Getters use transactAndReadException, read one value and
 * recycle the reply themselves. Callbacks and listeners travel as strong binders, except
 * InitializationListener, which is sent as a Parcelable.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.AdapterStatus;
import com.google.android.gms.internal.ads.IInitializationCallback;
import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

import dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends BaseBinderProxy implements IMobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, String applicationCode) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // applicationCode is written before the wrapped context even though the parameters arrive
        // the other way round. Stub case 6 reads the string first, so swapping these two lines
        // would make it misread both values.
        obtainParcel.writeString(applicationCode);
        ParcelHelper.writeStrongBinder(obtainParcel, objectWrapper);
        transactAndReadExceptionReturnVoid(obtainParcel, 6);
    }

    @Override
    public final void setAppVolume(float volume) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // The float is written as given. No range check happens on this side, and stub case 2
        // reads it back with readFloat.
        obtainParcel.writeFloat(volume);
        transactAndReadExceptionReturnVoid(obtainParcel, 2);
    }

    @Override
    public final void setInitializationListener(InitializationListener initializationListener) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // Stub case 14 reads this back with ParcelHelper.createParcelable and InitializationListener.CREATOR.
        ParcelHelper.writeParcelable(obtainParcel, initializationListener);
        transactAndReadExceptionReturnVoid(obtainParcel, 14);
    }

    @Override
    public final void setUserId(String userId) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        obtainParcel.writeString(userId);
        transactAndReadExceptionReturnVoid(obtainParcel, 18);
    }

    @Override
    public final List getInitializationStatus() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 13);
        // The list is rebuilt with AdapterStatus.CREATOR to match writeTypedList in stub case 13.
        // Each call returns a newly created ArrayList.
        ArrayList initializationStatus = reply.createTypedArrayList(AdapterStatus.CREATOR);
        reply.recycle();
        return initializationStatus;
    }

    @Override
    public final void resetState() {
        // resetState sends only the interface token, as initializeAds does with code 15, so the
        // stub has no arguments to read for these codes.
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 1);
    }

    @Override
    public final void registerInitializationCallback(IInitializationCallback initializationCallback) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // Passing the callback as a binder lets the receiving side call back into this process. A
        // null callback arrives as null in stub case 12.
        ParcelHelper.writeStrongBinder(obtainParcel, initializationCallback);
        transactAndReadExceptionReturnVoid(obtainParcel, 12);
    }

    @Override
    public final void setAdapterCreator(IAdapterCreator adapterCreator) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder(obtainParcel, adapterCreator);
        transactAndReadExceptionReturnVoid(obtainParcel, 11);
    }

    @Override
    public final void setPluginId(String pluginId) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        obtainParcel.writeString(pluginId);
        transactAndReadExceptionReturnVoid(obtainParcel, 3);
    }

    @Override
    public final void setAppMuted(boolean muted) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // Booleans cross as 1 or 0, and the stub treats any nonzero int as true.
        obtainParcel.writeInt(muted ? 1 : 0);
        transactAndReadExceptionReturnVoid(obtainParcel, 4);
    }

    @Override
    public final void openDebugMenu(ObjectWrapper objectWrapper, String adUnitId) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // Here the binder comes before the string, the reverse of initialize, because stub case 5
        // reads the binder first.
        ParcelHelper.writeStrongBinder(obtainParcel, objectWrapper);
        obtainParcel.writeString(adUnitId);
        transactAndReadExceptionReturnVoid(obtainParcel, 5);
    }

    @Override
    public final float getAppVolume() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 7);
        float appVolume = reply.readFloat();
        reply.recycle();
        return appVolume;
    }

    @Override
    public final boolean isAppMuted() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 8);
        // Any nonzero int reads as true, which matches the 1 or 0 that stub case 8 writes.
        boolean muted = reply.readInt() != 0;
        reply.recycle();
        return muted;
    }

    @Override
    public final String getVersionString() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 9);
        String versionString = reply.readString();
        reply.recycle();
        return versionString;
    }

    @Override
    public final void setAppPackage(String packageName) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        obtainParcel.writeString(packageName);
        transactAndReadExceptionReturnVoid(obtainParcel, 10);
    }

    @Override
    public final void initializeAds() {
        transactAndReadExceptionReturnVoid(obtainAndWriteInterfaceToken(), 15);
    }

    @Override
    public final void setAdInspectorClosedListener(AdInspectorClosedListener adInspectorClosedListener) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // As with registerInitializationCallback, a null listener reaches stub case 16 as null.
        ParcelHelper.writeStrongBinder(obtainParcel, adInspectorClosedListener);
        transactAndReadExceptionReturnVoid(obtainParcel, 16);
    }

    @Override
    public final void setVideoMuted(boolean muted) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        // This method uses code 17, which is separate from setAppMuted's code 4, although both
        // send a 1 or 0 int.
        obtainParcel.writeInt(muted ? 1 : 0);
        transactAndReadExceptionReturnVoid(obtainParcel, 17);
    }
}
