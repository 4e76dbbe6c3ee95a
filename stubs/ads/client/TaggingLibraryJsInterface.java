// Stand-in for the Mobile Ads tagging-library JS interface: click-URI rewriters and the click sink.
package ads.client;

import com.google.android.gms.internal.ads.xr0;

public class TaggingLibraryJsInterface {
    public Object a;
    public Object b;
    public xr0 c;
    public xr0 d;
    public ClickSink i;

    public interface ClickSink {
        void a(String url, Object extra);
    }
}
