// Stand-in for the component runtime's undeclared-dependency exception.
package components;

public class UndeclaredDependencyException extends RuntimeException {
    public UndeclaredDependencyException(String message) {
        super(message);
    }
}
