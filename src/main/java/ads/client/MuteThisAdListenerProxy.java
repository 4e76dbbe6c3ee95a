/*
 * A client binder proxy implementing IMuteThisAdListener over a given IBinder, tagged with that
 * listener's descriptor.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class MuteThisAdListenerProxy extends BaseBinderProxy implements IMuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
    }
}
