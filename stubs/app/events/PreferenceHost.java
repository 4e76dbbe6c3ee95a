// Stand-in for the measurement owner of the shared preferences.
package app.events;

import android.content.SharedPreferences;

public interface PreferenceHost {
    SharedPreferences getPreferences();
}
