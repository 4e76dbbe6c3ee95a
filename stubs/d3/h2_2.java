// Stand-in for the Mobile Ads overlay owner: the container the ad view is added to.
package d3;

import android.view.ViewGroup;

public class h2_2 {
    public ViewGroup k;
}
