// Stand-in for the ads SDK mute-this-ad reason proxy: asks the remote reason under codes 1 and 2.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class MuteThisAdReasonProxy extends BaseBinderProxy implements MuteThisAdReason {
    public MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason", 0);
    }

    @Override
    public String getDescription() {
        return readString(1);
    }

    @Override
    public String getReasonId() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), code);
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
