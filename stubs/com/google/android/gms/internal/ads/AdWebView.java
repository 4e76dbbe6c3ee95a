// Stand-in for the Mobile Ads ad WebView wrapper: the WebView and its client, which reports a finished page.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView {
    public final WebView r_2;
    private final Client client = new Client();

    public AdWebView(WebView webView) {
        this.r_2 = webView;
        webView.setWebViewClient(client);
    }

    public Client R() {
        return client;
    }

    public static final class Client extends WebViewClient {
        public PageLoadListener x;

        @Override
        public void onPageFinished(WebView view, String url) {
            if (x != null) {
                x.run();
            }
        }
    }
}
