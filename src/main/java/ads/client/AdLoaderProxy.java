package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.sd;
import com.google.android.gms.internal.ads.ud;

/**
 * Sending side of AdLoader; the descriptor string and codes must match AdLoaderStub.
 */
public final class AdLoaderProxy extends sd implements AdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader", 0);
    }

    @Override
    public final void loadAd(AdRequestParcel adRequestParcel) {
        Parcel obtainParcel = l0();
        ud.c(obtainParcel, adRequestParcel);
        // Code 1 must match AdLoaderStub case 1, which reads one AdRequestParcel and nothing after
        // it.
        s3(obtainParcel, 1);
    }
}
