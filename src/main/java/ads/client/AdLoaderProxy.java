/*
 * Sending side of the ad-loader Binder interface. Each method writes the interface token, appends
 * its arguments and transacts under a fixed code from 1 to 5; AdLoaderStub reads the arguments
 * back in the same order. Getters read one value from the reply and then recycle it. readString
 * serves both code 2 and code 4.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdLoaderProxy extends BaseBinderProxy implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainParcel, adRequestParcel);
        transactAndReadExceptionReturnVoid(obtainParcel, 1);
    }

    @Override
    public final String getAdapterClassName() {
        return readString(2);
    }

    @Override
    public final boolean isLoading() {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 3);
        // The boolean travels as an int, so any nonzero value reads as true; this matches the 1 or
        // 0 that the stub writes.
        boolean isLoading = reply.readInt() != 0;
        reply.recycle();
        return isLoading;
    }

    @Override
    public final String getResponseId() {
        return readString(4);
    }

    @Override
    public final void loadAdWithRetry(AdRequestParcel adRequestParcel, int retries) {
        Parcel obtainParcel = obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(obtainParcel, adRequestParcel);
        // retries is written after the request parcel because stub code 5 reads the two in that
        // order.
        obtainParcel.writeInt(retries);
        transactAndReadExceptionReturnVoid(obtainParcel, 5);
    }

    private String readString(int code) {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
