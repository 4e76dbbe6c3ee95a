// Stand-in for the consent SDK's inner factory: the object it builds is the list of its parts' providers.
package j4;

public final class t_2 implements t0_2 {
    private final Object[] parts;

    public t_2(t0_2 a, t0_2 b, t0_2 c, t0_2 d, q0_2 e, t0_2 f) {
        this.parts = new Object[] {a, b, c, d, e, f};
    }

    @Override
    public Object a_4() {
        return parts.clone();
    }
}
