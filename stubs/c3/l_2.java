// Stand-in for the Mobile Ads services singleton: its ad WebView factory.
package c3;

import com.google.android.gms.internal.ads.gu;

public class l_2 {
    public static l_2 A = new l_2();
    public gu d = new gu();
}
