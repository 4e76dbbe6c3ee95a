// Stand-in for the Mobile Ads internal ad request: the request values its caller collected.
package d3;

public class e2_2 {
    public final ads.client.AdRequestBuilder a;

    public e2_2(ads.client.AdRequestBuilder builder) {
        this.a = builder;
    }
}
