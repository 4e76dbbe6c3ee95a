// Stand-in for the component runtime's restricted publisher: keeps a component's declared event types and the container's publisher.
package components;

import java.util.Set;

public final class RestrictedPublisher implements components.EventPublisher {
    public final Set publishedEvents;
    public final components.EventPublisher publisher;

    public RestrictedPublisher(Set publishedEvents, components.EventPublisher publisher) {
        this.publishedEvents = publishedEvents;
        this.publisher = publisher;
    }
}
