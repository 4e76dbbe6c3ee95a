// Stand-in for the Mobile Ads SDK's ad request.
package adrequest;

public final class RequestParams {
    public RequestParams(RequestBuilder builder) {
    }
}
