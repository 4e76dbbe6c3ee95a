package app.gallery;

import functions.NoArgFunction;

/**
 * Carries the callback into MobileAds.a. Only the callback is kept, not the start time.
 */
public final class AdsInitCallbackWrapper {
    public final NoArgFunction callback;

    public AdsInitCallbackWrapper(long startTimeMillis, NoArgFunction callback) {
        this.callback = callback;
    }
}
