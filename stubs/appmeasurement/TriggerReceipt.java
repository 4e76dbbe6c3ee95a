// Stand-in for a measurement trigger receipt: its id and value.
package appmeasurement;

public class TriggerReceipt {
    public final int id;
    public final long value;

    public TriggerReceipt(int id, long value) {
        this.id = id;
        this.value = value;
    }
}
