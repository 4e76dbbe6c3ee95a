// Stand-in for the component runtime's undeclared-dependency exception.
package androidx.fragment.app;

public class r extends RuntimeException {
    public r(String message) {
        super(message);
    }
}
