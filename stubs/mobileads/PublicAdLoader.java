// Stand-in for the public Mobile Ads ad loader: its context and the remote IAdLoader.
package mobileads;

import android.content.Context;

public class PublicAdLoader {
    public Context a;
    public ads.client.AdLoader b;
}
