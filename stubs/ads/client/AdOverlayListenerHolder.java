// Stand-in for the Mobile Ads overlay listener holder.
package ads.client;

public class AdOverlayListenerHolder {
    public Object listener;
}
