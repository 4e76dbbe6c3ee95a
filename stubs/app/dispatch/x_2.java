// Stand-in for the consent SDK's resolved provider: the object it builds is the list of its parts' providers.
package app.dispatch;

import androidx.fragment.app.l_2;
import j4.q_2;
import j4.t0_2;

public final class x_2 implements t0_2 {
    private final Object[] parts;

    public x_2(t0_2 a, t0_2 b, t0_2 c, t0_2 d, l_2 e, q_2 f) {
        this.parts = new Object[] {a, b, c, d, e, f};
    }

    @Override
    public Object a_4() {
        return parts.clone();
    }
}
