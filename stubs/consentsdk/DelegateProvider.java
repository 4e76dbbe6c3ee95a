// Stand-in for the consent SDK's delegate provider, whose target is set later.
package consentsdk;

public final class DelegateProvider implements ValueProvider {
    public ValueProvider r;

    @Override
    public Object a_4() {
        return r.a_4();
    }
}
