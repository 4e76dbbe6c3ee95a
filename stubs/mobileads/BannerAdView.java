// Stand-in for the Mobile Ads SDK's banner view: a loaded banner is a blank strip; its load manager keeps the request.
package mobileads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public String adUnitId;
    public boolean paused;
    public boolean destroyed;
    public LoadManager loadManager = new LoadManager();

    public BannerAdView(Context context) {
        super(context);
    }

    /** Loads a banner as wide as width pixels. */
    public void load(String adUnitId, int width) {
        this.adUnitId = adUnitId;
        View banner = new View(getContext());
        banner.setBackgroundColor(Color.LTGRAY);
        addView(banner, new LayoutParams(width, (int) (50 * getResources().getDisplayMetrics().density)));
    }

    /** Destroys the banner. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    /** Pauses the banner. */
    public void pause() {
        paused = true;
    }

    /** Resumes the banner. */
    public void resume() {
        paused = false;
    }

    public static class LoadManager {
        public ads.client.InternalAdRequest request;

        public void loadAd(ads.client.InternalAdRequest adRequest) {
            request = adRequest;
        }
    }
}
