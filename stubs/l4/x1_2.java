// Stand-in for the merged measurement listener kept beside the TCF listener.
package l4;

public class x1_2 {
    public final r1_2 events;
    public final d1_2 owner;
    public final int kind;

    public x1_2(r1_2 events, d1_2 owner, int kind) {
        this.events = events;
        this.owner = owner;
        this.kind = kind;
    }
}
