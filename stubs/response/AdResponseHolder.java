// Stand-in for the ads SDK holder of the latest ad response.
package response;

import ads.client.AdResponse;

public class AdResponseHolder {
    public AdResponse adResponse;

    public void setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;
    }
}
