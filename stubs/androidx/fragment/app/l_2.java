// Stand-in for the consent SDK's provider of a bound instance.
package androidx.fragment.app;

import j4.n_2;
import j4.t0_2;

public final class l_2 implements t0_2 {
    public final n_2 instance;

    public l_2(n_2 instance) {
        this.instance = instance;
    }

    @Override
    public Object a_4() {
        return instance;
    }
}
