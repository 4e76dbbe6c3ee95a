// Stand-in for the measurement consent and event front end.
package appmeasurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MeasurementFrontEnd {
    public final Object owner;
    public final ConsentState consentState;
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public Object measurementListener;
    public app.events.EventInterceptor eventInterceptor;
    public ConsentSettings applied;
    public String appInstanceId;
    public boolean started;
    private final List<TriggerReceipt> pending = new ArrayList<>();

    public MeasurementFrontEnd(MeasurementCore owner) {
        this.owner = owner;
        this.consentState = new ConsentState(owner);
    }

    public void setConsent(ConsentSettings consent, long time, boolean now) {
        if (getPreferences().acceptsConsentSource(consent.source)) {
            getPreferences().getSharedPreferences().edit().putString("consent_settings", consent.toString()).putInt("consent_source", consent.source).apply();
        }
    }

    public void applyConsent(ConsentSettings consent) {
        applied = consent;
        getLogger().verbose.log(consent, "Applying consent");
    }

    public void setDmaConsent(DmaConsentSettings dma, boolean now) {
        if (ConsentSettings.canReplace(dma.source, getPreferences().getDmaConsentSettings().source)) {
            getPreferences().getSharedPreferences().edit().putString("dma_consent_settings", dma.serialized).apply();
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean now) {
        getPreferences().getSharedPreferences().edit().putString("user_property_" + name, String.valueOf(value)).apply();
    }

    public void k() {
    }

    public void s() {
    }

    /** Reads the TCF string that a consent platform left in the default preferences. */
    public void readTcfPreferences() {
        getLogger().debug.log(getPreferences().getDefaultPreferences().getString("IABTCF_TCString", null), "Tcf preferences read");
    }

    public void start() {
        started = true;
    }

    /** Moves the pending triggers into the stored newest values. */
    public void storePendingTriggers() {
        SparseArray<Long> values = getPreferences().getTriggerTimestamps();
        synchronized (pending) {
            for (TriggerReceipt trigger : pending) {
                Long stored = values.get(trigger.id);
                values.put(trigger.id, stored == null ? trigger.value : Math.max(stored, trigger.value));
            }
            pending.clear();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            text.append(values.keyAt(i)).append(':').append(values.valueAt(i)).append(',');
        }
        getPreferences().getSharedPreferences().edit().putString("trigger_uri_timestamps", text.toString()).apply();
    }

    public void setAppInstanceId(String id) {
        appInstanceId = id;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean now) {
        getPreferences().setMeasurementEnabled(enabled);
        getLogger().debug.log(enabled, "Setting app measurement enabled (FE)");
    }

    public MeasurementLogger getLogger() {
        return ((MeasurementCore) owner).logger;
    }

    public MeasurementPreferences getPreferences() {
        return ((MeasurementCore) owner).preferences;
    }

    public AppIdStore getAppIdStore() {
        return ((MeasurementCore) owner).appIdStore;
    }

    public MeasurementServiceClient getServiceClient() {
        return ((MeasurementCore) owner).serviceClient;
    }

    public appmeasurement.SessionHelper getSessionHelper() {
        return new appmeasurement.SessionHelper((MeasurementCore) owner);
    }

    public Collection<TriggerReceipt> getPendingTriggers() {
        return pending;
    }
}
