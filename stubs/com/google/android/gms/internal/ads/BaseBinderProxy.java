// Stand-in for the Play services binder proxy base: sends a call to the remote binder and reads its reply.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseBinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data parcel that opens with this interface's token. */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code and checks the reply for an exception; recycles both parcels. */
    public void transactAndReadExceptionReturnVoid(Parcel data, int code) {
        transactAndReadException(data, code).recycle();
    }

    /** Sends data under code and returns the checked reply, which the caller recycles. */
    public Parcel transactAndReadException(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw sneaky(e);
        } finally {
            data.recycle();
        }
    }

    /** Sends a creator's arguments under code 1 and returns the binder of the object it made. */
    public IBinder created(Parcel data) {
        Parcel reply = transactAndReadException(data, 1);
        IBinder made = reply.readStrongBinder();
        reply.recycle();
        return made;
    }

    /** Lets a RemoteException through the proxy methods, which declare none. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable e) throws T {
        throw (T) e;
    }
}
