// Stand-in for a measurement trigger receipt: its id and value.
package l4;

public class c3_2 {
    public final int t;
    public final long s;

    public c3_2(int id, long value) {
        this.t = id;
        this.s = value;
    }
}
