/*
 * Handles the full-screen events of a shown interstitial. It logs each event to analytics, and on
 * dismissal or a failed show it updates the shared InterstitialAdManager and runs the matching
 * caller action. Each analytics call is wrapped in a catch-all, so a logging error cannot break
 * the ad flow or skip the actions.
 */
package app.gallery;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.ads.AdError;

import firebase.AnalyticsProvider;

import fullscreen.ShowCallback;

public final class InterstitialShowCallback extends ShowCallback {
    public final InterstitialAdManager adManager;
    public final Function0 dismissAction;
    public final Function0 failAction;

    public InterstitialShowCallback(InterstitialAdManager adManager, Function0 dismissAction, Function0 failAction) {
        this.adManager = adManager;
        this.dismissAction = dismissAction;
        this.failAction = failAction;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, "int_ad_m_show_done", null, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onAdClicked() {
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, "int_ad_m_clicked", null, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared first, and loadAd starts the next load before dismissAction runs. A
        // failed show, by contrast, only clears the ad and runs failAction without reloading.
        this.adManager.interstitialAd = null;
        this.adManager.loadAd();
        this.dismissAction.invoke();
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, "int_ad_m_dismissed", null, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.adManager.interstitialAd = null;
        this.failAction.invoke();
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, "int_ad_m_show_fail", null, false);
        } catch (Throwable th) {
        }
    }

    @Override
    public final void onAdImpression() {
        try {
            AnalyticsProvider.getInstance().client.logEvent(null, "int_ad_m_impression", null, false);
        } catch (Throwable th) {
        }
    }
}
