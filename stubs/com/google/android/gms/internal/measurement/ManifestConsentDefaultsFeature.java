// Stand-in for a measurement feature touched before a flag read.
package com.google.android.gms.internal.measurement;

public class ManifestConsentDefaultsFeature {
    public static void a() {
    }
}
