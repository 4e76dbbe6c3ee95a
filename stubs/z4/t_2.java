// Stand-in for the component runtime's type key: equal when the class is the same.
package z4;

public final class t_2 {
    private final Class type;

    private t_2(Class type) {
        this.type = type;
    }

    public static t_2 a(Class type) {
        return new t_2(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
