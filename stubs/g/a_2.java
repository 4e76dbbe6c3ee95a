// Stand-in for the consent SDK's form reload: a privacy form is loaded while consent is required.
package g;

import j4.i_2;
import j4.m_2;

public final class a_2 implements Runnable {
    public final int kind;
    public final m_2 manager;

    public a_2(int kind, m_2 manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.d.set(manager.info.b() == p4.d_2.REQUIRED ? new i_2(manager) : null);
    }
}
