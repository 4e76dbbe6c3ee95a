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

/**
 * Supplies a signal generator through three overrides: no object, a given factory, or a creator
 * loaded by class name.
 */
public final class SignalGeneratorCreator extends ClientApiBrokerBase {

    public final Context context;
    public final IAdapterCreator signalParams;

    /**
     * The AdapterCreatorStub argument is stored in an IAdapterCreator field, so AdapterCreatorStub must be assignable to IAdapterCreator.
     */
    public SignalGeneratorCreator(Context context, AdapterCreatorStub signalParams) {
        this.context = context;
        this.signalParams = signalParams;
    }

    @Override
    public final Object createNullSignal() {
        return null;
    }
    @Override
    public final Object createWithFactory(OutOfContextTesterFactory outOfContextTesterFactory) {
        return outOfContextTesterFactory.newSignalGenerator(new ObjectWrapperImpl(this.context),this.signalParams,241806000);
    }
    @Override
    public final Object createFromDynamite() {
        ISignalGenerator signalGenerator=null;
        // A load failure, a remote failure or a null pointer is swallowed and leaves null, so
        // callers must treat null as unavailable.
        try{
            ISignalGeneratorCreator creator = (ISignalGeneratorCreator)ParcelWriter.loadRemoteCreator(this.context,"com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    new BinderInterfaceFactory(22,null));
            signalGenerator=((SignalGeneratorCreatorProxy)creator).newSignalGenerator(new ObjectWrapperImpl(this.context),this.signalParams);
        }catch (CreatorLoadException|RemoteException|NullPointerException e){}
        return signalGenerator;
    }


}
