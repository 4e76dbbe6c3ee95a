// Stand-in for the Mobile Ads overlay host: the activity it draws in.
package ads.client;

import android.app.Activity;

public class AdOverlayHost {
    public Activity activity;
}
