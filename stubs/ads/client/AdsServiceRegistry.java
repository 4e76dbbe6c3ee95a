// Stand-in for the Mobile Ads services singleton: its ad WebView factory and exception reporter.
package ads.client;

import android.util.Log;

import com.google.android.gms.internal.ads.AdWebViewFactory;

public class AdsServiceRegistry {
    public static AdsServiceRegistry A = new AdsServiceRegistry();
    public AdWebViewFactory d = new AdWebViewFactory();
    public Reporter g = new Reporter();

    public static class Reporter {
        public void g(String where, Throwable e) {
            Log.w("Ads", where, e);
        }
    }
}
