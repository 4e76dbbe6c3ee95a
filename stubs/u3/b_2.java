// Stand-in for the Play services connection result: its status code.
package u3;

public class b_2 {
    public final int s;

    public b_2(int status) {
        this.s = status;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + s + "}";
    }
}
