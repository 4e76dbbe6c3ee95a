// Stand-in for the consent SDK's listener of a failed repeated request: the request is no longer in flight.
package g2;

import com.google.android.gms.internal.ads.hx;

import consent.ConsentUpdateListener;

import j4.x0_2;

public final class f_2 implements ConsentUpdateListener {
    public final int kind;
    public final x0_2 info;

    public f_2(int kind, x0_2 info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdated(hx error) {
        synchronized (info.e) {
            info.g = false;
        }
    }
}
