// Stand-in for a Play services client connection: keeps the last failure it was handed.
package w3;

public class r {
    public u3.b_2 failure;

    public void l(u3.b_2 result, Object resolution) {
        failure = result;
    }
}
