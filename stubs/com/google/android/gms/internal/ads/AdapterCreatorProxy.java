// Stand-in for the ads SDK adapter-creator proxy, with its asInterface.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class AdapterCreatorProxy extends BaseBinderProxy implements IAdapterCreator {
    public AdapterCreatorProxy(IBinder binder) {
        super(binder, DESCRIPTOR, 0);
    }

    /** null gives null, a binder of this process its own IAdapterCreator, any other binder a proxy. */
    public static IAdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IAdapterCreator ? (IAdapterCreator) local : new AdapterCreatorProxy(binder);
    }
}
