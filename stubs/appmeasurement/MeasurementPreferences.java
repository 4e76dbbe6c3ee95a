// Stand-in for the measurement prefs store: consent, DMA, trigger and collection state in SharedPreferences.
package appmeasurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.LongPreference;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.events.BooleanPreference;
import app.events.PreferenceHost;
import app.events.StringPreference;

public class MeasurementPreferences implements PreferenceHost {
    public boolean initialized;
    public final Object owner;
    public SharedPreferences preferences;
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0L);
    public final LongPreference lastActivity = new LongPreference(this, "last_session_activity", 0L);
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference featureRollouts = new StringPreference(this, "feature_rollouts");
    public final StringPreference allowPersonalizedAds = new StringPreference(this, "user_property_allow_personalized_ads");
    public final StringPreference consentSignals = new StringPreference(this, "consent_signals");
    public final BundlePreference defaultEventParameters = new BundlePreference();
    public final BooleanPreference initializationCompleted = new BooleanPreference(this, "initialization_completed", false);

    public MeasurementPreferences(MeasurementCore owner) {
        this.owner = owner;
    }

    private Context context() {
        return ((MeasurementCore) owner).context;
    }

    public void initialize() {
        getSharedPreferences();
    }

    public void k() {
    }

    public SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = context().getSharedPreferences(context().getPackageName() + "_measurement", 0);
        }
        return preferences;
    }

    @Override
    public SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    public SharedPreferences getDefaultPreferences() {
        return context().getSharedPreferences(context().getPackageName() + "_preferences", 0);
    }

    public ConsentSettings getConsentSettings() {
        return ConsentSettings.parse(getSharedPreferences().getString("consent_settings", null), getSharedPreferences().getInt("consent_source", 100));
    }

    public boolean acceptsConsentSource(int source) {
        return ConsentSettings.canReplace(source, getConsentSettings().source);
    }

    public DmaConsentSettings getDmaConsentSettings() {
        return DmaConsentSettings.parse(getSharedPreferences().getString("dma_consent_settings", null));
    }

    /** Trigger ids and their newest values, stored as "id:value,...". */
    public SparseArray<Long> getTriggerTimestamps() {
        SparseArray<Long> values = new SparseArray<>();
        for (String entry : getSharedPreferences().getString("trigger_uri_timestamps", "").split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                values.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return values;
    }

    public Boolean getMeasurementEnabled() {
        return getSharedPreferences().contains("measurement_enabled") ? getSharedPreferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        getSharedPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** A session has timed out after 30 minutes without activity. */
    public boolean isSessionTimedOut(long now) {
        return now - lastActivity.get() > 1800000L;
    }

    /** The saved default event parameters, stored as a JSON object of strings. */
    public class BundlePreference {
        public Bundle getValue() {
            Bundle params = new Bundle();
            try {
                JSONObject json = new JSONObject(getSharedPreferences().getString("default_event_parameters", "{}"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.putString(key, json.getString(key));
                }
            } catch (JSONException e) {
                ((MeasurementCore) owner).logger.warning.log(e, "Error loading default event parameters");
            }
            return params;
        }
    }
}
