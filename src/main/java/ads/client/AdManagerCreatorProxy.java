package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ud;

public final class AdManagerCreatorProxy extends sd {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder createAdManager(dynamic.ObjectWrapperImpl iObjectWrapper, AdRequest request, String str, IAdapterCreator remoteInterface, int i) {
        // Arguments are written in the exact order the remote creator reads them, so reordering
        // them breaks transaction 2.
        Parcel data = l0();
        ud.e(data, iObjectWrapper);
        ud.c(data, request);
        data.writeString(str);
        ud.e(data, remoteInterface);
        data.writeInt(241806000);
        data.writeInt(i);
        Parcel reply = P2(data, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before recycling because a recycled parcel may be reused.
        reply.recycle();
        return readStrongBinder;
    }
}
