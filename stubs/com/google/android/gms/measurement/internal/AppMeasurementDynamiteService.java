// Stand-in for the measurement dynamite service: its runtime.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public appmeasurement.MeasurementCore runtime;
}
