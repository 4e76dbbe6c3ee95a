// Stand-in for the ads SDK offline-utils creator proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class OfflineUtilsCreatorProxy extends BaseBinderProxy implements IOfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 0);
    }

    /** Asks the creator for a offline-utils object of this process; null when it made none here. */
    public IOfflineUtils newOfflineUtils(ObjectWrapper context, IAdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder(data, context);
        ParcelHelper.writeStrongBinder(data, adapterCreator);
        IBinder made = created(data);
        return made == null ? null : (IOfflineUtils) made.queryLocalInterface(made.getInterfaceDescriptor());
    }
}
