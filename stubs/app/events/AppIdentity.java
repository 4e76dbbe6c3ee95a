// Stand-in for the measurement app identity.
package app.events;

public final class AppIdentity {
    private final String id;

    public AppIdentity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
