// Stand-in for the Mobile Ads version info.
package ads.client;

public class AdsVersionInfo {
}
