// Stand-in for the public Mobile Ads ad request: the internal request it carries.
package mobileads;

public class PublicAdRequest {
    public d3.e2_2 a;
}
