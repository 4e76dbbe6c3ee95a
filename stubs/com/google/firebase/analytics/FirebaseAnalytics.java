// Stand-in for Firebase Analytics: holds the measurement client that records the events.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.AnalyticsClient;

public final class FirebaseAnalytics {
    public final AnalyticsClient client = new AnalyticsClient();
}
