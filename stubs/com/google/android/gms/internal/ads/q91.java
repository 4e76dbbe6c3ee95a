// Stand-in for the ads SDK holder of a default value.
package com.google.android.gms.internal.ads;

public final class q91 {
    public static Object b;

    private q91() {
    }
}
