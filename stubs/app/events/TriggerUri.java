// Stand-in for one measurement trigger URI to register.
package app.events;

public final class TriggerUri {
    public final String uri;
    public final long value;
    public final int id;

    public TriggerUri(String uri, long value, int id) {
        this.uri = uri;
        this.value = value;
        this.id = id;
    }
}
