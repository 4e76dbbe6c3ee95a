package com.ixdator.android.plslibrary;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds an adaptive banner as wide as this layout. A banner is loaded once per width.
 */
public class PLsAdaptiveBannerLayout extends FrameLayout {
    public static int t;

    public mobileads.BannerAdView adView;
    public int loadedWidth;

    public PLsAdaptiveBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(Activity activity, String adUnitId) {
        int width = getWidth();
        if (width == 0 || (adView != null && loadedWidth == width)) {
            return;
        }
        if (adView != null) {
            adView.destroy();
        }
        removeAllViews();
        adView = new mobileads.BannerAdView(activity);
        loadedWidth = width;
        addView(adView);
        adView.load(adUnitId, width);
    }
}
