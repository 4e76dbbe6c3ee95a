// Stand-in for the Mobile Ads page-load listener (kind 0): it completes the future with its WebView.
package com.google.android.gms.internal.ads;

public class PageLoadListener implements Runnable {
    public final AdWebViewFuture future;
    public final int kind;

    public PageLoadListener(AdWebViewFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        future.complete(future.webView);
    }
}
