package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.IAdapterCreator;

/**
 * Pair of getters; getAdapterCreator returns the same IAdapterCreator type that setAdapterCreator accepts.
 */
public interface InitializationInfo extends IInterface {
    public abstract IAdapterCreator getAdapterCreator();

    public abstract VersionInfoParcel getLiteSdkVersion();
}
