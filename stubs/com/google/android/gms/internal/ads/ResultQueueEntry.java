// Stand-in for a Mobile Ads result-queue entry: the result it was converted from.
package com.google.android.gms.internal.ads;

public class ResultQueueEntry {
    public final ac0 source;

    public ResultQueueEntry(ac0 source) {
        this.source = source;
    }
}
