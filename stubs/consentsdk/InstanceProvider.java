// Stand-in for the consent SDK's provider of a bound instance.
package consentsdk;


public final class InstanceProvider implements ValueProvider {
    public final BoundInstance instance;

    public InstanceProvider(BoundInstance instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
