// Stand-in for the consent SDK's listener of a failed repeated request: the request is no longer in flight.
package consentsdk;

import com.google.android.gms.internal.ads.ConsentError;

import consent.ConsentUpdateListener;


public final class RepeatedRequestFailureListener implements ConsentUpdateListener {
    public final int kind;
    public final ConsentInformation info;

    public RepeatedRequestFailureListener(int kind, ConsentInformation info) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
        synchronized (info.requestInFlightLock) {
            info.requestInFlight = false;
        }
    }
}
