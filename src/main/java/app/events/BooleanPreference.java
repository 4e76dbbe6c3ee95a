package app.events;

import android.content.SharedPreferences;

/**
 * A boolean under key, read from preferences once and cached after that.
 */
public final class BooleanPreference {
    public final String key;
    public final boolean defaultValue;
    public final PreferenceHost preferences;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(PreferenceHost preferenceHost, String str, boolean z) {
        this.preferences = preferenceHost;
        Preconditions.checkNotEmpty(str);
        this.key = str;
        this.defaultValue = z;
    }

    /**
     * The cache changes at once, while apply() writes to disk asynchronously.
     */
    public final void setValue(boolean z) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putBoolean(this.key, z);
        edit.apply();
        this.value = z;
    }

    /**
     * The first read loads the stored value or defaultValue; later reads never consult
     * preferences.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferences.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
