// Stand-in for the Mobile Ads tagging-library JS interface: click-URI rewriters and the click sink.
package ads.client;

import com.google.android.gms.internal.ads.ClickUriRewriter;

public class TaggingLibraryJsInterface {
    public Object a;
    public Object b;
    public ClickUriRewriter c;
    public ClickUriRewriter d;
    public ClickSink i;

    public interface ClickSink {
        void a(String url, Object extra);
    }
}
