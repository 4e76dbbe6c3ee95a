// Stand-in for a measurement feature touched before a flag read.
package com.google.android.gms.internal.measurement;

public class TriggerRegistrationFeature {
    public static void a() {
    }
}
