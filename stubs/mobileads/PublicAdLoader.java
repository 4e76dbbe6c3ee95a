// Stand-in for the public Mobile Ads ad loader: its context and the remote IAdLoader.
package mobileads;

import android.content.Context;

public class PublicAdLoader {
    public Context context;
    public ads.client.AdLoader adLoader;
}
