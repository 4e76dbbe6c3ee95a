// Stand-in for the measurement consent and event front end.
package appmeasurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MeasurementFrontEnd {
    public final Object r;
    public final ConsentState G;
    public SharedPreferences.OnSharedPreferenceChangeListener J;
    public Object K;
    public app.events.EventInterceptor u;
    public ConsentSettings applied;
    public String appInstanceId;
    public boolean started;
    private final List<TriggerReceipt> pending = new ArrayList<>();

    public MeasurementFrontEnd(MeasurementCore owner) {
        this.r = owner;
        this.G = new ConsentState(owner);
    }

    public void G(ConsentSettings consent, long time, boolean now) {
        if (f().acceptsConsentSource(consent.source)) {
            f().getSharedPreferences().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.source).apply();
        }
    }

    public void F(ConsentSettings consent) {
        applied = consent;
        g().verbose.log(consent, "Applying consent");
    }

    public void E(DmaConsentSettings dma, boolean now) {
        if (ConsentSettings.canReplace(dma.source, f().getDmaConsentSettings().source)) {
            f().getSharedPreferences().edit().putString("dma_consent_settings", dma.serialized).apply();
        }
    }

    public void D(String origin, String name, Object value, boolean now) {
        f().getSharedPreferences().edit().putString("user_property_" + name, String.valueOf(value)).apply();
    }

    public void k() {
    }

    public void s() {
    }

    /** Reads the TCF string that a consent platform left in the default preferences. */
    public void O() {
        g().debug.log(f().getDefaultPreferences().getString("IABTCF_TCString", null), "Tcf preferences read");
    }

    public void L() {
        started = true;
    }

    /** Moves the pending triggers into the stored newest values. */
    public void P() {
        SparseArray<Long> values = f().getTriggerTimestamps();
        synchronized (pending) {
            for (TriggerReceipt trigger : pending) {
                Long stored = values.get(trigger.t);
                values.put(trigger.t, stored == null ? trigger.s : Math.max(stored, trigger.s));
            }
            pending.clear();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            text.append(values.keyAt(i)).append(':').append(values.valueAt(i)).append(',');
        }
        f().getSharedPreferences().edit().putString("trigger_uri_timestamps", text.toString()).apply();
    }

    public void S(String id) {
        appInstanceId = id;
    }

    public void x(Boolean enabled, boolean now) {
        f().setMeasurementEnabled(enabled);
        g().debug.log(enabled, "Setting app measurement enabled (FE)");
    }

    public MeasurementLogger g() {
        return ((MeasurementCore) r).logger;
    }

    public MeasurementPreferences f() {
        return ((MeasurementCore) r).preferences;
    }

    public AppIdStore l() {
        return ((MeasurementCore) r).appIdStore;
    }

    public MeasurementServiceClient q() {
        return ((MeasurementCore) r).serviceClient;
    }

    public appmeasurement.SessionHelper r() {
        return new appmeasurement.SessionHelper((MeasurementCore) r);
    }

    public Collection<TriggerReceipt> K() {
        return pending;
    }
}
