// Stand-in for the measurement TCF preference listener: a change re-reads the TCF data.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public class i5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final appmeasurement.MeasurementFrontEnd events;

    public i5_2(int kind, appmeasurement.MeasurementFrontEnd events) {
        this.events = events;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        events.O();
    }
}
