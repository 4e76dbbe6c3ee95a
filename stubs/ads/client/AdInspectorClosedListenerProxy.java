// Stand-in for the ads SDK ad-inspector-closed listener proxy.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sd;

public final class AdInspectorClosedListenerProxy extends sd implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }
}
