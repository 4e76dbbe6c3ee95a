/*
 * Client-side binder proxy that asks a remote creator to build an ad manager and returns that
 * manager's binder. createAdManager writes the interface token, then its arguments in a fixed
 * order, sends transaction code 2, and reads back one strong binder before recycling the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

import dynamic.ObjectWrapperImpl;

public final class AdManagerCreatorProxy extends BaseBinderProxy {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(ObjectWrapperImpl context, AdRequest request, String adUnitId, IAdapterCreator adapterCreator, int i) {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder(data, context);
        ParcelHelper.writeParcelable(data, request);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongBinder(data, adapterCreator);
        // The fixed int sits between the adapter creator and the caller's int; reordering these
        // writes would shift what the receiving side reads.
        data.writeInt(241806000);
        data.writeInt(i);
        Parcel reply = transactAndReadException(data, 2);
        IBinder adManager = reply.readStrongBinder();
        reply.recycle();
        return adManager;
    }
}
