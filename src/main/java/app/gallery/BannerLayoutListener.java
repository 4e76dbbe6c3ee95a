package app.gallery;

import android.view.ViewTreeObserver;

import com.ixdator.android.plslibrary.PLsAdaptiveBannerLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Runs on every global layout pass, so banner.loadBanner may be called many times with the same
 * activity and ad unit id.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PLsAdaptiveBannerLayout banner;
    public final AppCompatActivity activity;
    public final String adUnitId;

    public BannerLayoutListener(PLsAdaptiveBannerLayout banner, AppCompatActivity activity, String adUnitId) {
        this.banner = banner;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onGlobalLayout() {
        this.banner.loadBanner(this.activity, this.adUnitId);
    }
}
