// Stand-in for the component runtime's declared dependency: its type, kind (2 = Set) and injection (0 direct, 2 deferred, else provider).
package components;

public final class Dependency {
    public final TypeKey type;
    public final int kind;
    public final int injection;

    public Dependency(TypeKey type, int kind, int injection) {
        this.type = type;
        this.kind = kind;
        this.injection = injection;
    }
}
