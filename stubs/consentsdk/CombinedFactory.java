// Stand-in for the consent SDK's combined factory: the object it builds is the list of its parts' providers.
package consentsdk;

public final class CombinedFactory implements ValueProvider {
    private final Object[] parts;

    public CombinedFactory(ValueProvider a, InnerFactory b) {
        this.parts = new Object[] {a, b};
    }

    @Override
    public Object get() {
        return parts.clone();
    }
}
