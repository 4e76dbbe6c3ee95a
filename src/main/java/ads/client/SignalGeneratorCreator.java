package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.zu;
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
    public final ep signalParams;

    /**
     * The bp argument is stored in an ep field, so bp must be assignable to ep.
     */
    public SignalGeneratorCreator(Context context, bp signalParams) {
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
        zu signalGenerator=null;
        // A load failure, a remote failure or a null pointer is swallowed and leaves null, so
        // callers must treat null as unavailable.
        try{
            cv creator = (cv)ParcelWriter.L(this.context,"com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    new BinderInterfaceFactory(22,null));
            signalGenerator=((av)creator).R3(new ObjectWrapperImpl(this.context),this.signalParams);
        }catch (CreatorLoadException|RemoteException|NullPointerException e){}
        return signalGenerator;
    }


}
