// Stand-in for the Mobile Ads size spec.
package ads.client;

public final class AdSizeSpec {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public AdSizeSpec(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
