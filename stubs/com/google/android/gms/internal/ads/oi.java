// Stand-in for the ads SDK flag definitions.
package com.google.android.gms.internal.ads;

public final class oi {
    public static final ji J0 = new ji(1000L);

    private oi() {
    }
}
