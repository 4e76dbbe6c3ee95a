// Stand-in for the consent SDK's privacy-form manager: the loaded form, if any.
package j4;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 {
    public final x0_2 info;
    public final AtomicReference<i_2> d = new AtomicReference<>();
    public final Executor b = c0_2.a::post;

    public m_2(x0_2 info) {
        this.info = info;
    }
}
