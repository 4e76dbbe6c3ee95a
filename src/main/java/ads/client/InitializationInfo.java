package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ep;

/**
 * Pair of getters; getAdapterCreator returns the same ep type that setAdapterCreator accepts.
 */
public interface InitializationInfo extends IInterface {
    public abstract ep getAdapterCreator();

    public abstract VersionInfoParcel getLiteSdkVersion();
}
