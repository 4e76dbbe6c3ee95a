/*
 * Builds an ISignalGenerator for a context and an adapter creator through three
 * ClientApiBrokerBase hooks. One hook gives no fallback, one creates through a factory, and one
 * loads a remote creator class by name and asks it for the generator.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.SignalGeneratorCreatorProxy;
import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.ISignalGeneratorCreator;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.ISignalGenerator;
import com.google.android.gms.internal.measurement.ParcelWriter;

import binder.BinderInterfaceFactory;
import dynamite.CreatorLoadException;
import dynamic.ObjectWrapperImpl;

public final class SignalGeneratorCreator extends ClientApiBrokerBase {

    public final Context context;
    public final IAdapterCreator adapterCreator;

    /**
     * The AdapterCreatorStub argument is stored in an IAdapterCreator field, so AdapterCreatorStub must be assignable to IAdapterCreator.
     */
    public SignalGeneratorCreator(Context context, AdapterCreatorStub adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        // This hook always returns null, so there is no fallback generator.
        return null;
    }
    @Override
    public final Object createWithFactory(OutOfContextTesterFactory outOfContextTesterFactory) {
        // Wraps the context in an ObjectWrapperImpl and passes it, the adapter creator and the
        // fixed number 241806000 to the factory.
        return outOfContextTesterFactory.newSignalGenerator(new ObjectWrapperImpl(this.context),this.adapterCreator,241806000);
    }
    @Override
    public final Object createFromDynamite() {
        ISignalGenerator signalGenerator=null;
        try{
            // The loaded creator is cast to ISignalGeneratorCreator and then to
            // SignalGeneratorCreatorProxy before newSignalGenerator is called. The
            // BinderInterfaceFactory argument here is 22, where OfflineUtilsCreator uses 23.
            ISignalGeneratorCreator creator = (ISignalGeneratorCreator)ParcelWriter.loadRemoteCreator(this.context,"com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    new BinderInterfaceFactory(22,null));
            signalGenerator=((SignalGeneratorCreatorProxy)creator).newSignalGenerator(new ObjectWrapperImpl(this.context),this.adapterCreator);
        }catch (CreatorLoadException|RemoteException|NullPointerException e){}
        return signalGenerator;
    }


}
