// Stand-in for the Mobile Ads version info.
package h3;

public class a_2 {
}
