// Stand-in for the consent SDK's factory over a base provider (kind 1 hands its value on).
package j4;

public final class f_2 implements t0_2 {
    public final t0_2 base;
    public final int kind;

    public f_2(t0_2 base, int kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public Object a_4() {
        return base.a_4();
    }
}
