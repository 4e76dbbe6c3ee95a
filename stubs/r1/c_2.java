// Stand-in for the measurement session helper: the runtime's prefs store and logger.
package r1;

public class c_2 {
    private final l4.d1_2 owner;

    public c_2(l4.d1_2 owner) {
        this.owner = owner;
    }

    public l4.o0_2 f() {
        return owner.y;
    }

    public l4.f0_2 g() {
        return owner.z;
    }
}
