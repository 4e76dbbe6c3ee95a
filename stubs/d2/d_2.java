// Stand-in for a WorkManager constraint tracker: its current state.
package d2;

public class d_2 {
    public Object e;
}
