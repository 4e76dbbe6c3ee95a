// Stand-in for the component runtime's declared dependency: its type, kind (2 = Set) and injection (0 direct, 2 deferred, else provider).
package components;

public final class Dependency {
    public final TypeKey a;
    public final int b;
    public final int c;

    public Dependency(TypeKey type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}
