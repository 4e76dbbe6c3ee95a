/*
 * Local binder stub that holds a mute-this-ad reason's description and id and serves them to
 * remote callers. asInterface turns an IBinder into a MuteThisAdReason, preferring an in-process
 * object and otherwise wrapping the binder in a proxy. dispatchTransaction answers transaction
 * code 1 with the description and code 2 with the id.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderStub;

public final class MuteThisAdReasonStub extends BaseBinderStub implements MuteThisAdReason {
    public final String description;
    public final String reasonId;

    public MuteThisAdReasonStub(String description, String reasonId) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.description = description;
        this.reasonId = reasonId;
    }

    public static MuteThisAdReason asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local match means caller and stub share a process, so calls skip marshalling entirely.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        return queryLocalInterface instanceof MuteThisAdReason ? (MuteThisAdReason) queryLocalInterface : new MuteThisAdReasonProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            reply.writeNoException();
            reply.writeString(getDescription());
        } else if (code != 2) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeString(getReasonId());
        }
        return true;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getReasonId() {
        return this.reasonId;
    }
}
