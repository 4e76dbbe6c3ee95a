// Stand-in for the Mobile Ads internal ad request: the request values its caller collected.
package ads.client;

public class InternalAdRequest {
    public final ads.client.AdRequestBuilder builder;

    public InternalAdRequest(ads.client.AdRequestBuilder builder) {
        this.builder = builder;
    }
}
