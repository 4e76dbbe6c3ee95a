// Stand-in for the analytics task that switches collection on or off.
package com.google.android.gms.internal.measurement;

public final class m1_2 implements Runnable {
    public final i1_2 client;
    public final Boolean enabled;
    public final int kind;

    public m1_2(i1_2 client, Boolean enabled, int kind) {
        this.client = client;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.collectionEnabled = enabled;
    }
}
