// Stand-in for the analytics task that switches collection on or off.
package com.google.android.gms.internal.measurement;

public final class SetCollectionEnabledTask implements Runnable {
    public final AnalyticsClient client;
    public final Boolean enabled;
    public final int kind;

    public SetCollectionEnabledTask(AnalyticsClient client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
