// Stand-in for the Mobile Ads SDK's full-screen content callback.
package fullscreen;

import com.google.android.gms.internal.ads.AdError;

public abstract class ShowCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }
}
