// Stand-in for a Mobile Ads module of a given kind.
package com.google.android.gms.internal.ads;

public class dc {
    public final int kind;

    public dc(int kind) {
        this.kind = kind;
    }
}
