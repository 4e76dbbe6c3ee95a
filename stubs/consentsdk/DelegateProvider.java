// Stand-in for the consent SDK's delegate provider, whose target is set later.
package consentsdk;

public final class DelegateProvider implements ValueProvider {
    public ValueProvider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
