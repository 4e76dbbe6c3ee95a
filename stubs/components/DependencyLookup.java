// Stand-in for the component runtime's dependency-lookup interface.
package components;

import java.util.Set;

public interface DependencyLookup {
    Object b(Class type);

    components.DeferredDependency c(TypeKey type);

    components.DependencyProvider d(TypeKey type);

    components.DependencyProvider e(Class type);

    components.DependencyProvider f(TypeKey type);

    Object g(TypeKey type);

    Set h(TypeKey type);
}
