// Stand-in for a helper that takes a value it no longer uses.
package ads.client;

public final class h0_2 {
    public static void k(Object value) {
    }
}
