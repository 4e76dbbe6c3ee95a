// Stand-in for the ads SDK flag definitions: keys with defaults, overridden from this app's preferences.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.client.AdsSettings;

public final class AdsFlags {
    public static final FlagKey ACTIVITY_TRACKER_BACKGROUND_DELAY = new FlagKey("gads:activity_tracker:background_delay_ms", 1000L);
    public static final FlagKey CONTENT_INFO_ENABLED = new FlagKey("gads:content_info:enabled", Boolean.TRUE);
    public static final FlagKey OUT_OF_CONTEXT_TESTER_ENABLED = new FlagKey("gads:out_of_context_tester:enabled", Boolean.FALSE);

    private AdsFlags() {
    }

    /** Loads the flag values set on this machine (preferences file ads_flags) into the flag store. */
    public static void loadFromPreferences(Context context) {
        AdsSettings.instance.flags.values.putAll(context.getSharedPreferences("ads_flags", Context.MODE_PRIVATE).getAll());
    }
}
