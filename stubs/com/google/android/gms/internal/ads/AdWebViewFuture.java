// Stand-in for the Mobile Ads future of an ad WebView, completed when its page loads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class AdWebViewFuture extends CompletableFuture<AdWebView> implements futures.ListenableFuture {
    public final AdWebView webView;

    public AdWebViewFuture(AdWebView webView) {
        this.webView = webView;
    }
}
