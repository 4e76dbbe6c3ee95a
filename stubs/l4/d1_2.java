// Stand-in for the measurement runtime that owns all measurement parts.
package l4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.events.p3_2;

public class d1_2 {
    public final y0_2 A = new y0_2();
    public final w2_2 B = new w2_2();
    public final p3_2 C;
    public final r1_2 G;
    public c0_2 K;
    public j2_2 L;
    public n_2 M;
    public d0_2 N;
    public boolean O;
    public int V = 3;
    public final AtomicInteger X = new AtomicInteger();
    public long Y = System.currentTimeMillis();
    public final Context r;
    public String s;
    public final e_2 x;
    public final o0_2 y;
    public final f0_2 z = new f0_2();

    public d1_2(Context context) {
        this.r = context.getApplicationContext();
        this.x = new e_2(this.r);
        this.y = new o0_2(this);
        this.C = new p3_2(this);
        this.G = new r1_2(this);
    }

    public static void e(Object part) {
        c(part);
    }

    public static void c(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void d(Object part) {
        c(part);
    }

    public d0_2 o() {
        return N;
    }

    public j2_2 q() {
        return L;
    }

    /** Upload is possible: the permissions and, unless exempt, the receiver are in place. */
    public boolean i() {
        return C.l0("android.permission.INTERNET") && C.l0("android.permission.ACCESS_NETWORK_STATE")
                && (util.PackageManagerWrapper.a(r).f() || x.B() || p3_2.R(r));
    }

    /** Collection is enabled unless the stored flag says otherwise. */
    public boolean f() {
        Boolean enabled = y.A();
        return enabled == null || enabled;
    }

    public void r() {
        A.k();
    }
}
