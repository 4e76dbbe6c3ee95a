// Stand-in for a measurement trigger receipt: its id and value.
package appmeasurement;

public class TriggerReceipt {
    public final int t;
    public final long s;

    public TriggerReceipt(int id, long value) {
        this.t = id;
        this.s = value;
    }
}
