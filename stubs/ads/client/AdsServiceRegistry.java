// Stand-in for the Mobile Ads services singleton: its ad WebView factory and exception reporter.
package ads.client;

import android.util.Log;

import com.google.android.gms.internal.ads.AdWebViewFactory;

public class AdsServiceRegistry {
    public static AdsServiceRegistry instance = new AdsServiceRegistry();
    public AdWebViewFactory webViewFactory = new AdWebViewFactory();
    public Reporter reporter = new Reporter();

    public static class Reporter {
        public void report(String where, Throwable e) {
            Log.w("Ads", where, e);
        }
    }
}
