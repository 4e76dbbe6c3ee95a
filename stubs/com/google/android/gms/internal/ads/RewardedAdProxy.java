// Stand-in for the ads SDK rewarded-ad proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RewardedAdProxy extends BaseBinderProxy implements IRewardedAd {
    public RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 0);
    }
}
