// Stand-in for the component runtime's registration: its declared dependencies and published event types.
package z4;

import java.util.Set;

public final class b_2 {
    public final Set c;
    public final Set g;

    public b_2(Set dependencies, Set publishedEvents) {
        this.c = dependencies;
        this.g = publishedEvents;
    }
}
