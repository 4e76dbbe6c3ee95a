// Stand-in for the Mobile Ads ad WebView wrapper: the WebView and its client, which reports a finished page.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView {
    public final WebView webView;
    private final Client client = new Client();

    public AdWebView(WebView webView) {
        this.webView = webView;
        webView.setWebViewClient(client);
    }

    public Client getClient() {
        return client;
    }

    public static final class Client extends WebViewClient {
        public PageLoadListener pageLoadListener;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (pageLoadListener != null) {
                pageLoadListener.run();
            }
        }
    }
}
