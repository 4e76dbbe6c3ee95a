// Stand-in for the Mobile Ads result queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class ResultQueue {
    public final ArrayDeque<ResultQueueEntry> entries = new ArrayDeque<>();
}
