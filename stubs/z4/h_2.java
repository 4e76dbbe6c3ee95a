// Stand-in for the component runtime's container: it resolves each type to the instance registered for it.
package z4;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class h_2 implements c_2 {
    private final Map<t_2, Object> instances;

    public h_2(Map<t_2, Object> instances) {
        this.instances = instances;
    }

    /** Deferred and provider handles resolve their type when they are read. */
    public final class Handle implements w5.b_2, w5.c_2 {
        public final t_2 type;

        Handle(t_2 type) {
            this.type = type;
        }

        public Object get() {
            return instances.get(type);
        }
    }

    @Override
    public Object b(Class type) {
        return g(t_2.a(type));
    }

    @Override
    public w5.b_2 c(t_2 type) {
        return new Handle(type);
    }

    @Override
    public w5.c_2 d(t_2 type) {
        return new Handle(type);
    }

    @Override
    public w5.c_2 e(Class type) {
        return f(t_2.a(type));
    }

    @Override
    public w5.c_2 f(t_2 type) {
        return new Handle(type);
    }

    @Override
    public Object g(t_2 type) {
        return instances.get(type);
    }

    @Override
    public Set h(t_2 type) {
        Object instance = instances.get(type);
        return instance == null ? Collections.emptySet() : Collections.singleton(instance);
    }
}
