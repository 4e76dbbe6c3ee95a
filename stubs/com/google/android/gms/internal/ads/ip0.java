// Stand-in for the Mobile Ads bounded list: its capacity and entry length limits.
package com.google.android.gms.internal.ads;

public final class ip0 {
    public final int maxEntries;
    public final int maxLength;

    public ip0(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }
}
