// Stand-in for the Mobile Ads banner view: a blank view group with its load manager.
package w2;

import android.content.Context;
import android.view.ViewGroup;

public class k_2 extends ViewGroup {
    public LoadManager r_2 = new LoadManager();

    public k_2(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class LoadManager {
        public d3.e2_2 request;

        public void b(d3.e2_2 adRequest) {
            request = adRequest;
        }
    }
}
