// Stand-in for the measurement cached long preference: read once, then kept in memory.
package com.google.android.gms.internal.ads;

import app.events.PreferenceHost;

public final class LongPreference {
    private final PreferenceHost host;
    private final String key;
    private final long defaultValue;
    private boolean loaded;
    private long value;

    public LongPreference(PreferenceHost host, String key, long defaultValue) {
        this.host = host;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        if (!loaded) {
            loaded = true;
            value = host.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    public void set(long newValue) {
        host.getPreferences().edit().putLong(key, newValue).apply();
        value = newValue;
    }
}
