// Stand-in for a Mobile Ads class that is only passed on here.
package com.google.android.gms.internal.ads;

public class p40 {
}
