// Stand-in for the ads SDK exception reporter: logs each report under its tag.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    public static ExceptionReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void report(String tag, Throwable throwable) {
        Log.e("Ads", tag, throwable);
    }
}
