// Stand-in for the component runtime's restricted publisher: keeps a component's declared event types and the container's publisher.
package z4;

import java.util.Set;

public final class u_2 implements u5.a_2 {
    public final Set a;
    public final u5.a_2 b;

    public u_2(Set publishedEvents, u5.a_2 publisher) {
        this.a = publishedEvents;
        this.b = publisher;
    }
}
