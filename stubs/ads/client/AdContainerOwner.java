// Stand-in for the Mobile Ads overlay owner: the container the ad view is added to.
package ads.client;

import android.view.ViewGroup;

public class AdContainerOwner {
    public ViewGroup container;
}
