// Stand-in for an ads SDK flag key with its default value.
package com.google.android.gms.internal.ads;

public final class ji {
    public final Object b;

    public ji(Object defaultValue) {
        this.b = defaultValue;
    }
}
