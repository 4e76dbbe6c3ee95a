// Stand-in for the Play services object wrapper: an in-process binder that carries one object.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.BaseBinderStub;

public final class ObjectWrapperImpl extends BaseBinderStub implements ObjectWrapper {
    public final Object object;

    public ObjectWrapperImpl(Object object) {
        super(DESCRIPTOR);
        this.object = object;
    }

    /** null gives null, a wrapper of this process itself, any other binder a proxy. */
    public static ObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : new Proxy(binder);
    }

    /** The object a wrapper of this process carries. */
    public static Object unwrap(ObjectWrapper wrapper) {
        IInterface local = wrapper.asBinder().queryLocalInterface(DESCRIPTOR);
        if (!(local instanceof ObjectWrapperImpl)) {
            throw new IllegalArgumentException("The wrapper is not of this process");
        }
        return ((ObjectWrapperImpl) local).object;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    static final class Proxy extends BaseBinderProxy implements ObjectWrapper {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
