// Stand-in for the measurement TCF preference listener: a change re-reads the TCF data.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final appmeasurement.MeasurementFrontEnd events;

    public TcfPreferenceListener(int kind, appmeasurement.MeasurementFrontEnd events) {
        this.events = events;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        events.readTcfPreferences();
    }
}
