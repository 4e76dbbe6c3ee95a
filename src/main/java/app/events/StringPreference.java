/*
 * Holds a String stored under one key in a host's SharedPreferences. The value is read on first
 * access and cached, and setValue writes through in the background while updating the cache at
 * once. The second constructor fills the same fields with other types: an AtomicReference in
 * cached and an AtomicMarkableReference around a BoundedStore in key.
 */
package app.events;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.component.ComponentHolder;
import storage.BoundedStore;

public final class StringPreference {
    public final Object owner;
    public Serializable cached;
    public boolean loaded;
    public final Object key;

    public StringPreference(ComponentHolder storeOwner, boolean loaded) {
        this.owner = storeOwner;
        this.cached = new AtomicReference<>(null);
        this.loaded = loaded;
        // The store's capacity is 8192 when loaded is true and 1024 otherwise.
        this.key = new AtomicMarkableReference<>(new BoundedStore(loaded ? 8192 : 1024), false);
    }

    public StringPreference(PreferenceHost host, String key) {
        this.owner = host;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // A missing key gives null, and that null is cached too, so an absent value is not
            // re-read on later calls.
            this.cached = ((PreferenceHost) this.owner).getPreferences().getString((String) this.key, null);
        }
        return (String) this.cached;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor edit = ((PreferenceHost) this.owner).getPreferences().edit();
        edit.putString((String) this.key, value);
        edit.apply();
        this.cached = value;
    }
}
