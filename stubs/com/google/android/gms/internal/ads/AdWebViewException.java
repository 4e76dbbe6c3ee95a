// Stand-in for the Mobile Ads failure to create an ad WebView.
package com.google.android.gms.internal.ads;

public class AdWebViewException extends Exception {
    public AdWebViewException(String message, Throwable cause) {
        super(message, cause);
    }
}
