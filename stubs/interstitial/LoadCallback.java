// Stand-in for the Mobile Ads SDK's interstitial load callback.
package interstitial;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(callbacks.LoadAdError error) {
    }
}
