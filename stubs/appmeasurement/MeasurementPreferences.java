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
    public boolean s;
    public final Object r;
    public SharedPreferences t;
    public final LongPreference x = new LongPreference(this, "first_open_time", 0L);
    public final LongPreference I = new LongPreference(this, "session_id", 0L);
    public final LongPreference lastActivity = new LongPreference(this, "last_session_activity", 0L);
    public final StringPreference y = new StringPreference(this, "app_instance_id");
    public final StringPreference N = new StringPreference(this, "feature_rollouts");
    public final StringPreference E = new StringPreference(this, "user_property_allow_personalized_ads");
    public final StringPreference O = new StringPreference(this, "consent_signals");
    public final BundlePreference Q = new BundlePreference();
    public final BooleanPreference G = new BooleanPreference(this, "initialization_completed", false);

    public MeasurementPreferences(MeasurementCore owner) {
        this.r = owner;
    }

    private Context context() {
        return ((MeasurementCore) r).r;
    }

    public void t() {
        w();
    }

    public void k() {
    }

    public SharedPreferences w() {
        if (t == null) {
            t = context().getSharedPreferences(context().getPackageName() + "_measurement", 0);
        }
        return t;
    }

    @Override
    public SharedPreferences getPreferences() {
        return w();
    }

    public SharedPreferences v() {
        return context().getSharedPreferences(context().getPackageName() + "_preferences", 0);
    }

    public ConsentSettings z() {
        return ConsentSettings.parse(w().getString("consent_settings", null), w().getInt("consent_source", 100));
    }

    public boolean r(int source) {
        return ConsentSettings.i(source, z().b);
    }

    public DmaConsentSettings y() {
        return DmaConsentSettings.parse(w().getString("dma_consent_settings", null));
    }

    /** Trigger ids and their newest values, stored as "id:value,...". */
    public SparseArray<Long> x() {
        SparseArray<Long> values = new SparseArray<>();
        for (String entry : w().getString("trigger_uri_timestamps", "").split(",")) {
            int colon = entry.indexOf(':');
            if (colon > 0) {
                values.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
            }
        }
        return values;
    }

    public Boolean A() {
        return w().contains("measurement_enabled") ? w().getBoolean("measurement_enabled", true) : null;
    }

    public void q(Boolean enabled) {
        SharedPreferences.Editor editor = w().edit();
        if (enabled == null) {
            editor.remove("measurement_enabled");
        } else {
            editor.putBoolean("measurement_enabled", enabled);
        }
        editor.apply();
    }

    public void u(boolean deferred) {
        w().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** A session has timed out after 30 minutes without activity. */
    public boolean s(long now) {
        return now - lastActivity.get() > 1800000L;
    }

    /** The saved default event parameters, stored as a JSON object of strings. */
    public class BundlePreference {
        public Bundle y() {
            Bundle params = new Bundle();
            try {
                JSONObject json = new JSONObject(w().getString("default_event_parameters", "{}"));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.putString(key, json.getString(key));
                }
            } catch (JSONException e) {
                ((MeasurementCore) r).z.w.b(e, "Error loading default event parameters");
            }
            return params;
        }
    }
}
