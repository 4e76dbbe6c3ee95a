// Stand-in for the consent SDK's combined factory: the object it builds is the list of its parts' providers.
package j4;

public final class q_2 implements t0_2 {
    private final Object[] parts;

    public q_2(t0_2 a, t_2 b) {
        this.parts = new Object[] {a, b};
    }

    @Override
    public Object a_4() {
        return parts.clone();
    }
}
