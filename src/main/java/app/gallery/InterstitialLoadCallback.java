/*
 * Receives the result of an interstitial load and writes it back into the owning
 * InterstitialAdManager. On success it stores the ad, clears loading and stamps loadedTime with
 * the current time. On failure it nulls the ad, clears loading and resets loadedTime to 0, so both
 * outcomes leave the manager not loading.
 */
package app.gallery;

import callbacks.LoadAdError;

import interstitial.InterstitialHandle;
import interstitial.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
    public final InterstitialAdManager adManager;

    public InterstitialLoadCallback(long startTime, InterstitialAdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        // The cast requires the loaded object to be an InterstitialHandle; anything else throws
        // ClassCastException.
        InterstitialHandle ad = (InterstitialHandle) loadedAd;

        System.currentTimeMillis();
        InterstitialAdManager manager = this.adManager;
        manager.interstitialAd = ad;
        manager.loading = false;
        manager.loadedTime = System.currentTimeMillis();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        System.currentTimeMillis();
        InterstitialAdManager manager = this.adManager;
        manager.interstitialAd = null;
        manager.loading = false;
        manager.loadedTime = 0;
    }
}
