// Stand-in for the component runtime's dependency-lookup interface.
package components;

import java.util.Set;

public interface DependencyLookup {
    Object get(Class type);

    components.DeferredDependency getDeferred(TypeKey type);

    components.DependencyProvider setOfProvider(TypeKey type);

    components.DependencyProvider getProvider(Class type);

    components.DependencyProvider getProvider(TypeKey type);

    Object get(TypeKey type);

    Set setOf(TypeKey type);
}
