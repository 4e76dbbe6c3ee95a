// Stand-in for the measurement current-screen record.
package app.events;

public final class AdListener {
    public final long id;
    public final String name;
    public final String className;

    public AdListener(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
