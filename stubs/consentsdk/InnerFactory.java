// Stand-in for the consent SDK's inner factory: the object it builds is the list of its parts' providers.
package consentsdk;

public final class InnerFactory implements ValueProvider {
    private final Object[] parts;

    public InnerFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, DelegateProvider e, ValueProvider f) {
        this.parts = new Object[] {a, b, c, d, e, f};
    }

    @Override
    public Object get() {
        return parts.clone();
    }
}
