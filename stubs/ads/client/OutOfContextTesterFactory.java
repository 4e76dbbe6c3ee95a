// Stand-in for the ads SDK client-API factory that the brokers ask.
package ads.client;

import com.google.android.gms.internal.ads.IAdapterCreator;

import dynamic.ObjectWrapperImpl;

public interface OutOfContextTesterFactory {
    Object newOfflineUtils(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version);

    Object newSignalGenerator(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version);

    Object newOutOfContextTester(ObjectWrapperImpl context, IAdapterCreator adapterCreator, int version);

    Object newRewardedAd(ObjectWrapperImpl context, String adUnitId, IAdapterCreator adapterCreator, int version);
}
