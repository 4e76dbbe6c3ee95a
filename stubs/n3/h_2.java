// Stand-in for the Mobile Ads holder of a result queue.
package n3;

import com.google.android.gms.internal.ads.es0;

public class h_2 {
    public es0 w;
}
