// Stand-in for the Mobile Ads SDK entry point: initialises at once, with no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static volatile Context context;
    public static int initializations;

    private MobileAds() {
    }

    /** Initialises the SDK and reports completion to the listener. */
    public static void initialize(Context appContext, OnInitializationCompleteListener listener) {
        context = appContext;
        initializations++;
        listener.onInitializationComplete("ready");
    }

    /** The initialisation status; throws before initialisation. */
    public static void getInitializationStatus() {
        if (context == null) {
            throw new IllegalStateException("MobileAds.initialize() must be called first.");
        }
    }
}
