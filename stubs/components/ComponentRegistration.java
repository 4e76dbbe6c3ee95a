// Stand-in for the component runtime's registration: its declared dependencies and published event types.
package components;

import java.util.Set;

public final class ComponentRegistration {
    public final Set dependencies;
    public final Set publishedEvents;

    public ComponentRegistration(Set dependencies, Set publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
