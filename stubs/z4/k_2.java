// Stand-in for the component runtime's declared dependency: its type, kind (2 = Set) and injection (0 direct, 2 deferred, else provider).
package z4;

public final class k_2 {
    public final t_2 a;
    public final int b;
    public final int c;

    public k_2(t_2 type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}
