// Stand-in for the ads service's ad loader: keeps the requests it is given and answers from its state.
package ads.client;

public class LocalAdLoader extends AdLoaderStub {
    public AdRequestParcel request;
    public int retries;
    public boolean loading;
    public String adapterClassName;
    public String responseId;

    @Override
    public String getAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public String getResponseId() {
        return responseId;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void loadAd(AdRequestParcel adRequestParcel) {
        request = adRequestParcel;
    }

    @Override
    public void loadAdWithRetry(AdRequestParcel adRequestParcel, int retries) {
        request = adRequestParcel;
        this.retries = retries;
    }
}
