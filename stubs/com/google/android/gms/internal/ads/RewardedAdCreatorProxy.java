// Stand-in for the ads SDK rewarded-ad creator proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class RewardedAdCreatorProxy extends BaseBinderProxy {
    public RewardedAdCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 0);
    }

    public IBinder newRewardedAd(ObjectWrapper context, String adUnitId, IAdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder(data, context);
        data.writeString(adUnitId);
        ParcelHelper.writeStrongBinder(data, adapterCreator);
        return created(data);
    }
}
