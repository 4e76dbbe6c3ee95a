// Stand-in for the ads SDK ad-inspector-closed listener proxy.
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.BaseBinderProxy;

public final class AdInspectorClosedListenerProxy extends BaseBinderProxy implements AdInspectorClosedListener {
    public AdInspectorClosedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 0);
    }
}
