// Stand-in for the Mobile Ads listener of an ad WebView session.
package com.google.android.gms.internal.ads;

public interface ku0 {
}
