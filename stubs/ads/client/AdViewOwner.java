// Stand-in for the ads SDK ad view's owner: its response holder and ad manager.
package ads.client;

import response.AdResponseHolder;

public class AdViewOwner {
    public final AdResponseHolder responseHolder = new AdResponseHolder();
    public AdInterface adInterface;
}
