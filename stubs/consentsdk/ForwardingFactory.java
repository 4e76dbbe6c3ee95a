// Stand-in for the consent SDK's factory over a base provider (kind 1 hands its value on).
package consentsdk;

public final class ForwardingFactory implements ValueProvider {
    public final ValueProvider base;
    public final int kind;

    public ForwardingFactory(ValueProvider base, int kind) {
        this.base = base;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return base.get();
    }
}
