// Stand-in for the ads SDK exception reporter: logs each report under its tag.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class yr {
    private static final yr INSTANCE = new yr();

    public static yr a(Context context) {
        return INSTANCE;
    }

    public void f(String tag, Throwable throwable) {
        Log.e("Ads", tag, throwable);
    }
}
