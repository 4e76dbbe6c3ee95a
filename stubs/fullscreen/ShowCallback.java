// Stand-in for the Mobile Ads SDK's full-screen content callback.
package fullscreen;

import com.google.android.gms.internal.ads.wv0;

public abstract class ShowCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(wv0 error) {
    }

    public void onAdImpression() {
    }
}
