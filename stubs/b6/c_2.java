// Stand-in for the consent SDK's listener of a repeated request that succeeded: no longer in flight.
package b6;

import consent.ConsentRequestListener;

import j4.x0_2;

public final class c_2 implements ConsentRequestListener {
    public final int kind;
    public final x0_2 info;

    public c_2(int kind, x0_2 info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void requestConsent() {
        synchronized (info.e) {
            info.g = false;
        }
    }
}
