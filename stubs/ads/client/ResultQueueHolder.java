// Stand-in for the Mobile Ads holder of a result queue.
package ads.client;

import com.google.android.gms.internal.ads.ResultQueue;

public class ResultQueueHolder {
    public ResultQueue queue;
}
