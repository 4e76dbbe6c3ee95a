// Stand-in for the analytics measurement client: keeps the collection flag and the logged events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsClient {
    /** Null until set; events are collected unless collection is switched off. */
    public Boolean collectionEnabled;
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    /** Runs queued work in order. */
    public synchronized void execute(Runnable work) {
        work.run();
    }

    /** Logs an event with its parameters. */
    public synchronized void logEvent(String origin, String name, Bundle bundle, boolean fromScreen) {
        if (Boolean.FALSE.equals(collectionEnabled)) {
            return;
        }
        events.add(name);
        params.add(bundle);
        Log.i("Analytics", name + (bundle == null ? "" : " " + bundle));
    }
}
