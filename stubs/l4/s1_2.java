// Stand-in for the measurement consent state: stored consent signals and analytics consent.
package l4;

public class s1_2 {
    public final d1_2 a;

    public s1_2(d1_2 owner) {
        this.a = owner;
    }

    public boolean c() {
        return a.y.O.getValue() != null;
    }

    public boolean d() {
        return !a.y.z().s();
    }
}
