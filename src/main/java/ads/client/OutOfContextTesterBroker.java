/*
 * Supplies an out-of-context tester through three ClientApiBrokerBase paths. One is a fallback
 * that only logs and returns null. The second creates the tester through a supplied factory. The
 * third loads a remote creator class by name. Both creation paths wrap the context in
 * ObjectWrapperImpl, load flags from preferences and build only while
 * AdsFlags.OUT_OF_CONTEXT_TESTER_ENABLED is true, and both pass the stored adapter creator along.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.AdapterCreatorStub;
import com.google.android.gms.internal.ads.IAdapterCreator;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.ExceptionReporter;
import com.google.android.gms.internal.measurement.ParcelWriter;

import dynamic.ObjectWrapperImpl;

import dynamite.CreatorLoadException;

import binder.BinderInterfaceFactory;

public final class OutOfContextTesterBroker extends ClientApiBrokerBase {
    public final IAdapterCreator adapterCreator;
    public final Context context;

    public OutOfContextTesterBroker(Context context, AdapterCreatorStub adapterCreator) {
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    @Override
    public final Object createFallback() {
        // Logs the out_of_context_tester tag against this context and returns null, so callers
        // must handle a null result.
        AdsUtils.logFallback(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createWithFactory(OutOfContextTesterFactory outOfContextTesterFactory) {
        ObjectWrapperImpl wrappedContext = new ObjectWrapperImpl(this.context);
        AdsFlags.loadFromPreferences(this.context);
        // When the AdsFlags.OUT_OF_CONTEXT_TESTER_ENABLED flag is off, both creation paths return null. AdsFlags.loadFromPreferences runs before the flag
        // is read.
        if (((Boolean) AdsSettings.instance.flags.get(AdsFlags.OUT_OF_CONTEXT_TESTER_ENABLED)).booleanValue()) {
            // The factory also receives the fixed integer 241806000, which createFromDynamite does
            // not pass.
            return outOfContextTesterFactory.newOutOfContextTester(wrappedContext, this.adapterCreator, 241806000);
        }
        return null;
    }

    @Override
    public final Object createFromDynamite() {
        ObjectWrapperImpl wrappedContext = new ObjectWrapperImpl(this.context);
        AdsFlags.loadFromPreferences(this.context);
        if (((Boolean) AdsSettings.instance.flags.get(AdsFlags.OUT_OF_CONTEXT_TESTER_ENABLED)).booleanValue()) {
            try {
                return ((OutOfContextTesterCreator) ParcelWriter.loadRemoteCreator(this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl", new BinderInterfaceFactory(21, null))).create(wrappedContext, this.adapterCreator);
            } catch (CreatorLoadException | RemoteException | NullPointerException e) {
                ExceptionReporter.getInstance(this.context).report("ClientApiBroker.getOutOfContextTester", e);
            }
        }
        return null;
    }
}
