// Stand-in for the ads SDK client-API factory that the brokers ask.
package ads.client;

import com.google.android.gms.internal.ads.ep;

import dynamic.ObjectWrapperImpl;

public interface OutOfContextTesterFactory {
    Object newOfflineUtils(ObjectWrapperImpl context, ep adapterCreator, int version);

    Object newSignalGenerator(ObjectWrapperImpl context, ep adapterCreator, int version);

    Object create(ObjectWrapperImpl context, ep adapterCreator, int version);

    Object newRewardedAd(ObjectWrapperImpl context, String adUnitId, ep adapterCreator, int version);
}
