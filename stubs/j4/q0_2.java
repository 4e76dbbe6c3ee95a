// Stand-in for the consent SDK's delegate provider, whose target is set later.
package j4;

public final class q0_2 implements t0_2 {
    public t0_2 r;

    @Override
    public Object a_4() {
        return r.a_4();
    }
}
