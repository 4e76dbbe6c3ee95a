// Stand-in for the consent SDK's info-update request: updates the consent info and the privacy form,
// then reports success or failure.
package g2;

import android.app.Activity;

import com.google.android.gms.internal.ads.hx;

import consent.ConsentRequestListener;
import consent.ConsentUpdateListener;

import j4.c_2;
import j4.m_2;
import j4.t0_2;
import j4.x0_2;

public final class n_2 implements Runnable {
    public final x1.k_2 client;
    public final Activity activity;
    public final p4.e_2 params;
    public final ConsentRequestListener onSuccess;
    public final ConsentUpdateListener onFailure;

    public n_2(x1.k_2 client, Activity activity, p4.e_2 params, ConsentRequestListener onSuccess,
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
            c_2 components = c_2.a(activity);
            ((x0_2) ((t0_2) components.l).a_4()).update();
            new g.a_2(20, (m_2) ((t0_2) components.f).a_4()).run();
        } catch (RuntimeException e) {
            onFailure.onConsentInfoUpdated(new hx(1, String.valueOf(e.getMessage())));
            return;
        }
        onSuccess.requestConsent();
    }
}
