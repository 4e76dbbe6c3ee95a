// Stand-in for the Mobile Ads click-URI rewrite failure.
package com.google.android.gms.internal.ads;

public class ClickRewriteException extends Exception {
}
