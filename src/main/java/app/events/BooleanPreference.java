/*
 * Reads and writes a single boolean under one key in the host's SharedPreferences, and keeps the
 * last read or written value in memory.
 */
package app.events;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final String key;
    public final boolean defaultValue;
    public final PreferenceHost preferences;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(PreferenceHost host, String key, boolean defaultValue) {
        this.preferences = host;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        // apply writes to disk in the background, while the field is updated at once, so callers
        // see the new value immediately.
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }

    public final boolean getValue() {
        // The first call reads the stored value, falling back to defaultValue when the key is
        // absent. Later calls return the cached field without touching preferences.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
