package ads.client;

import android.os.IInterface;

/**
 * Served by AdLoaderStub under codes 1 to 5; AdLoaderProxy sends only loadAd.
 */
public interface AdLoader extends IInterface {
    String getAdapterClassName();

    String getResponseId();

    boolean isLoading();

    void loadAd(AdRequestParcel adRequestParcel);

    void loadAdWithRetry(AdRequestParcel adRequestParcel, int i);
}
