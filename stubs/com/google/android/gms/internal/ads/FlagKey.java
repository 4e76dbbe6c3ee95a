// Stand-in for an ads SDK flag key: its name and default value.
package com.google.android.gms.internal.ads;

public final class FlagKey {
    public final String name;
    public final Object defaultValue;

    public FlagKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
