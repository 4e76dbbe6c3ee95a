// Stand-in for the Mobile Ads SDK's interstitial ad: loads at once (no network), shows nothing.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class InterstitialHandle {
    public final String adUnitId;
    public fullscreen.ShowCallback callback;

    protected InterstitialHandle(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad and reports it to the callback on the main thread. */
    public static void load(Context context, String adUnitId, adrequest.RequestParams params, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new callbacks.LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads"));
            } else {
                callback.onAdLoaded(new InterstitialHandle(adUnitId) {
                });
            }
        });
    }

    public void setFullScreenContentCallback(fullscreen.ShowCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; the stand-in's ad is dismissed at once. */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
