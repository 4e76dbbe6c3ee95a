// Stand-in for the consent SDK's posted result: code 0 is success, others an error.
package consentsdk;

import com.google.android.gms.internal.ads.ConsentError;

import listeners.ResultListener;

public final class PrivacyOptionsResult implements Runnable {
    public final ResultListener listener;
    public final int code;

    public PrivacyOptionsResult(ResultListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        String[] messages = {null, "Consent information is being requested again.",
                "Privacy options are not required.", "No privacy options form is loaded."};
        listener.dispatch(code == 0 ? null : new ConsentError(code, code < messages.length ? messages[code] : "Error"));
    }
}
