// Stand-in for the Mobile Ads internal ad request.
package d3;

public class e2_2 {
}
