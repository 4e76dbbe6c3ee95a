/*
 * Keeps one BannerAdView child matched to this layout's current width: loadBanner skips a zero
 * width or a repeat for the same width, and on a new width destroys the old banner, clears the
 * children and loads a fresh one.
 */
package com.ixdator.android.plslibrary;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import mobileads.BannerAdView;

/**
 * Holds an adaptive banner as wide as this layout. A banner is loaded once per width.
 */
public class PLsAdaptiveBannerLayout extends FrameLayout {
    public static int t;

    public BannerAdView adView;
    public int loadedWidth;

    public PLsAdaptiveBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadBanner(Activity activity, String adUnitId) {
        int width = getWidth();
        // Width is 0 before the first layout pass, so a call made that early does nothing.
        if (width == 0 || (adView != null && loadedWidth == width)) {
            return;
        }
        if (adView != null) {
            adView.destroy();
        }
        removeAllViews();
        adView = new BannerAdView(activity);
        loadedWidth = width;
        addView(adView);
        adView.load(adUnitId, width);
    }
}
