// Stand-in for the ads SDK ad listener: every event is a no-op until overridden.
package callbacks;

public abstract class AdListenerCallbacks {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
