// Stand-in for the component runtime's dependency-lookup interface.
package z4;

import java.util.Set;

public interface c_2 {
    Object b(Class type);

    w5.b_2 c(t_2 type);

    w5.c_2 d(t_2 type);

    w5.c_2 e(Class type);

    w5.c_2 f(t_2 type);

    Object g(t_2 type);

    Set h(t_2 type);
}
