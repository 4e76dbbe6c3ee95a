// Stand-in for the public Mobile Ads ad loader: its context and the remote IAdLoader.
package w2;

import android.content.Context;

public class d_2 {
    public Context a;
    public ads.client.AdLoader b;
}
