/*
 * Holds one interstitial ad and its load state. loadAd marks loading, builds a default request and
 * passes an InterstitialLoadCallback to InterstitialHandle.load. That callback later stores the ad
 * and stamps loadedTime, or nulls the ad and resets loadedTime on failure.
 * InterstitialShowCallback clears the ad and calls loadAd again after the ad is dismissed.
 */
package app.gallery;

import android.content.Context;

import androidx.lifecycle.k0_2;

import adrequest.RequestBuilder;
import adrequest.RequestParams;

import com.ixdator.android.plslibrary.PLsApplication;

import interstitial.InterstitialHandle;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    public static final k0_2 liveState;
    public InterstitialHandle interstitialAd;
    public boolean loading;
    public final String adUnitId;
    public long loadedTime;
    public final long cacheDurationMillis;

    static {
        liveState = new k0_2();
    }

    public InterstitialAdManager() {
        // 1000 * 60 * 10 is 600,000 ms, which is ten minutes.
        cacheDurationMillis = 1000 * 60 * 10L;
        adUnitId = "ca-app-pub-0000000000000000/0000000000";
    }

    public final void loadAd() {
        long start = System.currentTimeMillis();

        loading = true;

        // PLsApplication.appContext must already be set; a null value throws before any request is
        // built.
        Context context = PLsApplication.appContext;
        Intrinsics.checkNotNull(context);

        RequestBuilder adRequest = new RequestBuilder();
        RequestParams params = new RequestParams(adRequest);

        InterstitialLoadCallback adLoadCallback = new InterstitialLoadCallback(start, this);

        InterstitialHandle.load(context, this.adUnitId, params, adLoadCallback);
    }
}
