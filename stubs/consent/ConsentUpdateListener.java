// Stand-in for the consent SDK's "consent info update failed" listener.
package consent;

import com.google.android.gms.internal.ads.ConsentError;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateFailure(ConsentError error);
}
