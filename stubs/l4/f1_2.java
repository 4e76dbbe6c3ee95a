// Stand-in for the measurement service: its worker.
package l4;

public class f1_2 {
    public i3_2 r;
}
