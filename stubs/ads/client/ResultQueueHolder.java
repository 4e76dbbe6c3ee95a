// Stand-in for the Mobile Ads holder of a result queue.
package ads.client;

import com.google.android.gms.internal.ads.es0;

public class ResultQueueHolder {
    public es0 w;
}
