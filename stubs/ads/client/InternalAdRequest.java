// Stand-in for the Mobile Ads internal ad request: the request values its caller collected.
package ads.client;

public class InternalAdRequest {
    public final AdRequestBuilder builder;

    public InternalAdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
