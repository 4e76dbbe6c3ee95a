// Stand-in for the Mobile Ads ad WebView factory: a plain WebView on the context, no ad engine.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebViewFactory {
    public static AdWebView newAdWebView(Context context, ads.client.AdsVersionInfo versionInfo, Object a, ads.client.AdSizeSpec adSize, ac adsConfig, kf b, Object c, wh0 adsState,
            Object d, Object e, ClickUriRewriter adsTracker, com.google.android.gms.internal.measurement.x4_2 measurement, String f, boolean g, boolean h) throws AdWebViewException {
        try {
            return new AdWebView(new WebView(context));
        } catch (RuntimeException e2) {
            throw new AdWebViewException("Could not create the ad WebView", e2);
        }
    }
}
