// Stand-in for the consent SDK's listener of a repeated request that succeeded: no longer in flight.
package consentsdk;

import consent.ConsentRequestListener;


public final class RepeatedRequestSuccessListener implements ConsentRequestListener {
    public final int kind;
    public final ConsentInformation info;

    public RepeatedRequestSuccessListener(int kind, ConsentInformation info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        synchronized (info.requestInFlightLock) {
            info.requestInFlight = false;
        }
    }
}
