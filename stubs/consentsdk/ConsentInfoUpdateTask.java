// Stand-in for the consent SDK's info-update request: updates the consent info and the privacy form,
// then reports success or failure.
package consentsdk;

import android.app.Activity;

import com.google.android.gms.internal.ads.ConsentError;

import consent.ConsentRequestListener;
import consent.ConsentUpdateListener;


public final class ConsentInfoUpdateTask implements Runnable {
    public final consentsdk.ConsentClient client;
    public final Activity activity;
    public final consentsdk.ConsentRequestParameters params;
    public final ConsentRequestListener onSuccess;
    public final ConsentUpdateListener onFailure;

    public ConsentInfoUpdateTask(consentsdk.ConsentClient client, Activity activity, consentsdk.ConsentRequestParameters params, ConsentRequestListener onSuccess,
            ConsentUpdateListener onFailure) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        try {
            // Unlike the UMP SDK, which requests consent status from its server, this stub
            // contacts no server and only reads a local setting.
            ConsentComponents components = ConsentComponents.getInstance(activity);
            ((ConsentInformation) ((ValueProvider) components.consentInformation).get()).update();
            new consentsdk.FormRefresher(20, (PrivacyFormManager) ((ValueProvider) components.privacyFormManager).get()).run();
        } catch (RuntimeException e) {
            onFailure.onConsentInfoUpdateFailure(new ConsentError(1, String.valueOf(e.getMessage())));
            return;
        }
        onSuccess.onConsentInfoUpdateSuccess();
    }
}
