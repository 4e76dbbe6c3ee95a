// Stand-in for the consent SDK's caching provider: it asks its source once.
package j4;

public final class r0_2 implements t0_2 {
    private final t0_2 source;
    private Object value;
    private boolean done;

    private r0_2(t0_2 source) {
        this.source = source;
    }

    public static t0_2 b(t0_2 source) {
        return source instanceof r0_2 ? source : new r0_2(source);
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
