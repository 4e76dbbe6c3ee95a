// Stand-in for the ads SDK signal-generator creator proxy.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class SignalGeneratorCreatorProxy extends BaseBinderProxy implements ISignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", 0);
    }

    /** Asks the creator for a signal-generator object of this process; null when it made none here. */
    public ISignalGenerator newSignalGenerator(ObjectWrapper context, IAdapterCreator adapterCreator) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongBinder(data, context);
        ParcelHelper.writeStrongBinder(data, adapterCreator);
        IBinder made = created(data);
        return made == null ? null : (ISignalGenerator) made.queryLocalInterface(made.getInterfaceDescriptor());
    }
}
