// Stand-in for the public Mobile Ads ad request: the internal request it carries.
package mobileads;

public class PublicAdRequest {
    public ads.client.InternalAdRequest internalRequest;
}
