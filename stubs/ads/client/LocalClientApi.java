// Stand-in for the ads service's client-API factory: keeps what it was last asked to make and hands itself back as the made object.
package ads.client;

import com.google.android.gms.internal.ads.IAdapterCreator;

import dynamic.ObjectWrapperImpl;

public class LocalClientApi implements OutOfContextTesterFactory {
    public String made;
    public ObjectWrapperImpl context;
    public String adUnitId;
    public IAdapterCreator adapterCreator;
    public int version;

    private Object make(String what, ObjectWrapperImpl context, String adUnitId, IAdapterCreator adapterCreator, int version) {
        this.made = what;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        this.version = version;
        // Each builder method returns this same object and overwrites the previous call's fields,
        // unlike the real client-API factory, which builds a new object of the requested kind on
        // each call.
        return this;
    }

    @Override
    public Object newOfflineUtils(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version) {
        return make("offline_utils", context, null, adapterCreator, version);
    }

    @Override
    public Object newSignalGenerator(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version) {
        return make("signal_generator", context, null, adapterCreator, version);
    }

    @Override
    public Object newOutOfContextTester(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version) {
        return make("out_of_context_tester", context, null, adapterCreator, version);
    }

    @Override
    public Object newRewardedAd(ObjectWrapperImpl context, String adUnitId, IAdapterCreator adapterCreator, int version) {
        return make("rewarded", context, adUnitId, adapterCreator, version);
    }
}
