// Stand-in for the ads SDK rewarded-ad proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class mt extends sd implements ot {
    public mt(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
