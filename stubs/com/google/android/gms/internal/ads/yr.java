// Stand-in for the Mobile Ads exception reporter: logs what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class yr {
    private static yr instance = new yr();

    public static yr a(Context context) {
        return instance;
    }

    public void f(String where, Throwable e) {
        Log.e("Ads", where, e);
    }
}
