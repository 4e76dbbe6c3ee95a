// Stand-in for the Mobile Ads failure to create an ad WebView.
package com.google.android.gms.internal.ads;

public class hy extends Exception {
    public hy(String message, Throwable cause) {
        super(message, cause);
    }
}
