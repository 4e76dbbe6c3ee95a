// Stand-in for the component runtime's registration: its declared dependencies and published event types.
package components;

import java.util.Set;

public final class ComponentRegistration {
    public final Set c;
    public final Set g;

    public ComponentRegistration(Set dependencies, Set publishedEvents) {
        this.c = dependencies;
        this.g = publishedEvents;
    }
}
