/*
 * Binder proxy implementing AdMetadataListener for a remote binder under that listener's
 * descriptor, adding no calls of its own.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class AdMetadataListenerProxy extends BaseBinderProxy implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener", 0);
    }
}
