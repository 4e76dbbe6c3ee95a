/*
 * Supplies a rewarded ad object through three creation routes overridden from ClientApiBrokerBase:
 * a factory, a fallback placeholder, and a creator loaded from a dynamite module. The factory and
 * dynamite routes both pass the stored context, ad unit id and adapter creator, with the context
 * wrapped in an ObjectWrapperImpl. The dynamite route loads the remote creator, asks it for a
 * rewarded ad binder and turns that binder into an IRewardedAd. That route returns null when
 * loading fails, the remote call fails or no binder comes back.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.RewardedAdProxy;
import com.google.android.gms.internal.ads.IRewardedAd;
import com.google.android.gms.internal.ads.RewardedAdCreatorProxy;
import com.google.android.gms.internal.measurement.ParcelWriter;

import binder.BinderInterfaceFactory;
import dynamic.ObjectWrapperImpl;
import dynamite.CreatorLoadException;
import logging.AdLogger;

public final class RewardedAdLoader extends ClientApiBrokerBase {
    public final Context context;
    public final String adUnitId;
    public final IAdapterCreator adapterCreator;

    /**
     * The adapter creator is stored as IAdapterCreator, the wider type the remote calls take.
     */
    public RewardedAdLoader(Context context, String adUnitId, AdapterCreatorStub adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createWithFactory(OutOfContextTesterFactory factory) {
        return factory.newRewardedAd(new ObjectWrapperImpl(this.context), this.adUnitId, this.adapterCreator, 241806000);
    }

    @Override
    public final Object createFallback() {
        // Records that the rewarded type fell back before handing out an inert placeholder.
        AdsUtils.logFallback(context, "rewarded");
        return new RewardedAdPlaceholder();
    }

    @Override
    public final Object createFromDynamite() {
        ObjectWrapperImpl wrappedContext = new ObjectWrapperImpl(this.context);
        try {
            // A CreatorLoadException from loading or a RemoteException from the call is logged
            // below and ends in null.
            RewardedAdCreatorProxy creator = (RewardedAdCreatorProxy) ParcelWriter.loadRemoteCreator(this.context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", new BinderInterfaceFactory(28, null));
            IBinder binder = creator.newRewardedAd(wrappedContext, this.adUnitId, this.adapterCreator);
            // A null binder from the creator is passed on as null rather than wrapped.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // An in-process IRewardedAd is returned directly; otherwise a proxy forwards calls
            // over the binder.
            if (queryLocalInterface instanceof IRewardedAd) {
                return (IRewardedAd) queryLocalInterface;
            }
            return new RewardedAdProxy(binder);
        } catch (CreatorLoadException | RemoteException e) {
            AdLogger.logException("#007 Could not call remote method.", e);
        }
        return null;
    }
}
