package app.gallery;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;

/**
 * Carries the callback into MobileAds.initialize. Only the callback is kept, not the start time.
 */
public final class AdsInitCallbackWrapper implements OnInitializationCompleteListener {
    public final Function0 callback;

    public AdsInitCallbackWrapper(long startTimeMillis, Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onInitializationComplete(Object status) {
        callback.invoke();
    }
}
