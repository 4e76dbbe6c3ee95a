/*
 * Checks that boolean and string preferences write through to the host's shared preferences, cache
 * what they read, and reject an empty key.
 */
package app.events;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    private final MeasurementHost host = new MeasurementHost(RuntimeEnvironment.getApplication(), null);

    @Test
    public void booleanPreferenceIsStoredAndCached() {
        BooleanPreference preference = new BooleanPreference(host, "k", true);
        // Returns the default true before anything is written.
        assertTrue(preference.getValue());
        preference.setValue(false);
        // A write reaches storage, so a new preference on the same key reads false.
        assertFalse(new BooleanPreference(host, "k", true).getValue());
        host.getPreferences().edit().putBoolean("k", true).commit();
        // An outside write is not seen by the existing instance, which keeps its cached value.
        assertFalse(preference.getValue());
        assertThrows(IllegalArgumentException.class, () -> new BooleanPreference(host, "", true));
    }

    @Test
    public void stringPreferenceIsStoredAndMissingKeyCached() {
        StringPreference preference = new StringPreference(host, "s");
        // A missing key reads as null, and that null is cached, so the outside write below stays
        // invisible to this instance.
        assertNull(preference.getValue());
        host.getPreferences().edit().putString("s", "outside").commit();
        assertNull(preference.getValue());
        preference.setValue("x");
        // A write through the preference reaches storage and a new instance reads it.
        assertEquals("x", new StringPreference(host, "s").getValue());
        assertThrows(IllegalArgumentException.class, () -> new StringPreference(host, ""));
    }

}
