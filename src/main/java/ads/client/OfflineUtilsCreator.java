package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.ep;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.measurement.ParcelWriter;

import binder.BinderInterfaceFactory;
import dynamite.CreatorLoadException;
import dynamic.ObjectWrapperImpl;

/**
 * Supplies offline utils through three overrides: no object, a given factory, or a creator loaded
 * by class name.
 */
public final class OfflineUtilsCreator extends ClientApiBrokerBase {
    public final Context context;
    public final ep signalParams;

    /**
     * The bp argument is stored in an ep field, so bp must be assignable to ep.
     */
    public OfflineUtilsCreator(Context context, bp signalParams) {
        this.context = context;
        this.signalParams = signalParams;
    }

    @Override
    public final Object createNullSignal() {
        return null;
    }
    @Override
    public final Object createWithFactory(OutOfContextTesterFactory outOfContextTesterFactory) {
        return outOfContextTesterFactory.newOfflineUtils(new ObjectWrapperImpl(this.context),this.signalParams,241806000);
    }
    @Override
    public final Object createFromDynamite() {
        er offlineUtils=null;
        // A load failure, a remote failure or a null pointer is swallowed and leaves null, so
        // callers must treat null as unavailable.
        try{
            ir creator = (ir)ParcelWriter.L(this.context,"com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    new BinderInterfaceFactory(23,null));
            offlineUtils=((gr)creator).R3(new ObjectWrapperImpl(this.context),this.signalParams);
        }catch (CreatorLoadException|RemoteException|NullPointerException e){}
        return offlineUtils;
    }
}
