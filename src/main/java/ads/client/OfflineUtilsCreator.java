/*
 * Builds an IOfflineUtils for a context and an adapter creator through three ClientApiBrokerBase
 * hooks. One hook gives no fallback, one creates through an OutOfContextTesterFactory, and one
 * loads a remote creator class by name and asks it for the object.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.IOfflineUtils;
import com.google.android.gms.internal.ads.OfflineUtilsCreatorProxy;
import com.google.android.gms.internal.ads.IOfflineUtilsCreator;
import com.google.android.gms.internal.measurement.ParcelWriter;

import binder.BinderInterfaceFactory;
import dynamite.CreatorLoadException;
import dynamic.ObjectWrapperImpl;

public final class OfflineUtilsCreator extends ClientApiBrokerBase {
    public final Context context;
    public final IAdapterCreator adapterCreator;

    /**
     * The AdapterCreatorStub argument is stored in an IAdapterCreator field, so AdapterCreatorStub must be assignable to IAdapterCreator.
     */
    public OfflineUtilsCreator(Context context, AdapterCreatorStub adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        // No local fallback exists; this hook always returns null.
        return null;
    }
    @Override
    public final Object createWithFactory(OutOfContextTesterFactory outOfContextTesterFactory) {
        // The context is wrapped in an ObjectWrapperImpl and handed to the factory along with the
        // adapter creator and the fixed number 241806000.
        return outOfContextTesterFactory.newOfflineUtils(new ObjectWrapperImpl(this.context),this.adapterCreator,241806000);
    }
    @Override
    public final Object createFromDynamite() {
        IOfflineUtils offlineUtils=null;
        try{
            IOfflineUtilsCreator creator = (IOfflineUtilsCreator)ParcelWriter.loadRemoteCreator(this.context,"com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    new BinderInterfaceFactory(23,null));
            offlineUtils=((OfflineUtilsCreatorProxy)creator).newOfflineUtils(new ObjectWrapperImpl(this.context),this.adapterCreator);
        }catch (CreatorLoadException|RemoteException|NullPointerException e){}
        return offlineUtils;
    }
}
