// Stand-in for an ads SDK binder interface made by a creator.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface IRewardedAd extends IInterface {
}
