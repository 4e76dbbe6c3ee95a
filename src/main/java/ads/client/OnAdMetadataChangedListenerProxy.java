/*
 * Binder proxy implementing OnAdMetadataChangedListener for a remote binder under that listener's
 * descriptor; it declares no calls beyond its base class.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class OnAdMetadataChangedListenerProxy extends BaseBinderProxy implements OnAdMetadataChangedListener {
    public OnAdMetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener", 0);
    }
}
