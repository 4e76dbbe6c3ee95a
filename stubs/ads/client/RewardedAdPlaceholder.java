// Stand-in for the ads SDK local rewarded ad used when no remote one is available.
package ads.client;

public class RewardedAdPlaceholder {
}
