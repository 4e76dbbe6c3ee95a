// Stand-in for the Mobile Ads tagging-library JS interface: click-URI rewriters and the click sink.
package ads.client;

import com.google.android.gms.internal.ads.ClickUriRewriter;

public class TaggingLibraryJsInterface {
    public Object context;
    public Object view;
    public ClickUriRewriter clickUriRewriter;
    public ClickUriRewriter contentInfoClickUriRewriter;
    public ClickSink clickSink;

    public interface ClickSink {
        void reportClick(String url, Object extra);
    }
}
