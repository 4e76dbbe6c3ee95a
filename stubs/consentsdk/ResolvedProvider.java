// Stand-in for the consent SDK's resolved provider: the object it builds is the list of its parts' providers.
package consentsdk;


public final class ResolvedProvider implements ValueProvider {
    private final Object[] parts;

    public ResolvedProvider(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, InstanceProvider e, CombinedFactory f) {
        this.parts = new Object[] {a, b, c, d, e, f};
    }

    @Override
    public Object get() {
        return parts.clone();
    }
}
