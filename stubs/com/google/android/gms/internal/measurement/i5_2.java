// Stand-in for the measurement TCF preference listener: a change re-reads the TCF data.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public class i5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final l4.r1_2 events;

    public i5_2(int kind, l4.r1_2 events) {
        this.events = events;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        events.O();
    }
}
