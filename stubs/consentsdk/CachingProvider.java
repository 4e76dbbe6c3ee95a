// Stand-in for the consent SDK's caching provider: it asks its source once.
package consentsdk;

public final class CachingProvider implements ValueProvider {
    private final ValueProvider source;
    private Object value;
    private boolean done;

    private CachingProvider(ValueProvider source) {
        this.source = source;
    }

    public static ValueProvider b(ValueProvider source) {
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public synchronized Object a_4() {
        if (!done) {
            value = source.a_4();
            done = true;
        }
        return value;
    }
}
