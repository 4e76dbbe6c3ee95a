// Stand-in for Firebase Analytics: holds the measurement client that records the events.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.i1_2;

public final class FirebaseAnalytics {
    public final i1_2 a = new i1_2();
}
