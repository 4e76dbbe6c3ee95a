package actions;

import app.gallery.BannerLayoutListener;

import com.ixdator.android.eraseralbum.MainActivity;
import com.ixdator.android.plslibrary.PLsAdaptiveBannerLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's completions. Kind 0: the consent check is done; kind 1: the privacy form was
 * closed; both apply consent. Kind 2: the media store changed, so the albums are reloaded.
 * Kind 3: the ads SDK is ready, so ads are enabled and the banner starts (once).
 */
public final class MainCallback implements Function0<Unit> {
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";

    public final MainActivity activity;
    public final int kind;

    public MainCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
            case 1:
                activity.initAnalytics();
                break;
            case 2:
                activity.loadAlbums();
                break;
            default:
                // Runs after every consent completion; the banner's listener is added only once.
                boolean bannerStarted = activity.adEnabled;
                activity.adEnabled = true;
                activity.loadAdIfNeeded();
                if (!bannerStarted) {
                    PLsAdaptiveBannerLayout banner = activity.binding.adaptiveBanner;
                    banner.getViewTreeObserver().addOnGlobalLayoutListener(
                            new BannerLayoutListener(banner, activity, BANNER_AD_UNIT_ID));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
