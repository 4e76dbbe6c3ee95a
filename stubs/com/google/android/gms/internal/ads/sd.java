// Stand-in for the ads SDK binder proxy base: the remote binder and its interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class sd implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public sd(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
