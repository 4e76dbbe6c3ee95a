// Stand-in for the ads SDK out-of-context tester creator binder interface.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.IAdapterCreator;

import dynamic.ObjectWrapperImpl;

public interface OutOfContextTesterCreator extends IInterface {
    Object create(ObjectWrapperImpl context, IAdapterCreator adapterCreator) throws RemoteException;
}
