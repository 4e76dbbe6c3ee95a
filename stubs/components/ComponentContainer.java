// Stand-in for the component runtime's container: it resolves each type to the instance registered for it.
package components;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class ComponentContainer implements DependencyLookup {
    private final Map<TypeKey, Object> instances;

    public ComponentContainer(Map<TypeKey, Object> instances) {
        this.instances = instances;
    }

    /** Deferred and provider handles resolve their type when they are read. */
    public final class Handle implements components.DeferredDependency, components.DependencyProvider {
        public final TypeKey type;

        Handle(TypeKey type) {
            this.type = type;
        }

        public Object get() {
            return instances.get(type);
        }
    }

    @Override
    public Object get(Class type) {
        return get(TypeKey.of(type));
    }

    @Override
    public components.DeferredDependency getDeferred(TypeKey type) {
        return new Handle(type);
    }

    @Override
    public components.DependencyProvider setOfProvider(TypeKey type) {
        // The handle's get returns the bare instance or null, not a Set as the real set provider
        // does.
        return new Handle(type);
    }

    @Override
    public components.DependencyProvider getProvider(Class type) {
        return getProvider(TypeKey.of(type));
    }

    @Override
    public components.DependencyProvider getProvider(TypeKey type) {
        return new Handle(type);
    }

    @Override
    public Object get(TypeKey type) {
        return instances.get(type);
    }

    @Override
    public Set setOf(TypeKey type) {
        // Only one instance is held per type, so this set has at most one element, where the real
        // runtime collects every instance registered for the type.
        Object instance = instances.get(type);
        return instance == null ? Collections.emptySet() : Collections.singleton(instance);
    }
}
