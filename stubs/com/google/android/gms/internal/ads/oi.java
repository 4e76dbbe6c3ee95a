// Stand-in for the ads SDK flag definitions.
package com.google.android.gms.internal.ads;

public final class oi {
    public static final ji J0 = new ji(1000L);
    public static final ji Za = new ji(Boolean.TRUE);

    private oi() {
    }
}
