// Stand-in for the measurement in-memory user attribute.
package app.events;

public final class ProxyAttribute {
    public final String name;
    public final String origin;
    public final long timestamp;
    public final Object value;

    public ProxyAttribute(String name, String origin, long timestamp, Object value) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.value = value;
    }
}
