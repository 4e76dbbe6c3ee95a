package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Served by AdLoaderStub and sent by AdLoaderProxy under codes 1 to 5.
 */
public interface AdLoader extends IInterface {
    String getAdapterClassName();

    String getResponseId();

    boolean isLoading();

    void loadAd(AdRequestParcel adRequestParcel) throws RemoteException;

    void loadAdWithRetry(AdRequestParcel adRequestParcel, int retries);
}
