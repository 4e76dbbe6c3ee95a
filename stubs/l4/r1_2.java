// Stand-in for the measurement consent and event front end.
package l4;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class r1_2 {
    public final Object r;
    public final s1_2 G;
    public SharedPreferences.OnSharedPreferenceChangeListener J;
    public Object K;
    public app.events.EventInterceptor u;
    public n1_2 applied;
    public String appInstanceId;
    public boolean started;
    private final List<c3_2> pending = new ArrayList<>();

    public r1_2(d1_2 owner) {
        this.r = owner;
        this.G = new s1_2(owner);
    }

    public void G(n1_2 consent, long time, boolean now) {
        if (f().r(consent.b)) {
            f().w().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.b).apply();
        }
    }

    public void F(n1_2 consent) {
        applied = consent;
        g().E.b(consent, "Applying consent");
    }

    public void E(m_2 dma, boolean now) {
        if (n1_2.i(dma.a, f().y().a)) {
            f().w().edit().putString("dma_consent_settings", dma.b).apply();
        }
    }

    public void D(String origin, String name, Object value, boolean now) {
        f().w().edit().putString("user_property_" + name, String.valueOf(value)).apply();
    }

    public void k() {
    }

    public void s() {
    }

    /** Reads the TCF string that a consent platform left in the default preferences. */
    public void O() {
        g().D.b(f().v().getString("IABTCF_TCString", null), "Tcf preferences read");
    }

    public void L() {
        started = true;
    }

    /** Moves the pending triggers into the stored newest values. */
    public void P() {
        SparseArray<Long> values = f().x();
        synchronized (pending) {
            for (c3_2 trigger : pending) {
                Long stored = values.get(trigger.t);
                values.put(trigger.t, stored == null ? trigger.s : Math.max(stored, trigger.s));
            }
            pending.clear();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            text.append(values.keyAt(i)).append(':').append(values.valueAt(i)).append(',');
        }
        f().w().edit().putString("trigger_uri_timestamps", text.toString()).apply();
    }

    public void S(String id) {
        appInstanceId = id;
    }

    public void x(Boolean enabled, boolean now) {
        f().q(enabled);
        g().D.b(enabled, "Setting app measurement enabled (FE)");
    }

    public f0_2 g() {
        return ((d1_2) r).z;
    }

    public o0_2 f() {
        return ((d1_2) r).y;
    }

    public d0_2 l() {
        return ((d1_2) r).N;
    }

    public j2_2 q() {
        return ((d1_2) r).L;
    }

    public r1.c_2 r() {
        return new r1.c_2((d1_2) r);
    }

    public Collection<c3_2> K() {
        return pending;
    }
}
