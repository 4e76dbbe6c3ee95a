// Stand-in for the consent SDK's caching provider: it asks its source once.
package consentsdk;

public final class CachingProvider implements ValueProvider {
    private final ValueProvider source;
    private Object value;
    private boolean done;

    private CachingProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider wrap(ValueProvider source) {
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
