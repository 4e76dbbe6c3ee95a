// Stand-in for the Mobile Ads future of an ad WebView, completed when its page loads.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class ff extends CompletableFuture<ky> implements futures.ListenableFuture {
    public final ky webView;

    public ff(ky webView) {
        this.webView = webView;
    }
}
