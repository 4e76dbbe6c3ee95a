// Stand-in for the measurement store of registered trigger values: id to value, in shared preferences.
package app.events;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

public final class TriggerStore {
    private final SharedPreferences preferences;

    public TriggerStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SparseArray<Long> read() {
        SparseArray<Long> values = new SparseArray<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            values.put(Integer.parseInt(entry.getKey()), (Long) entry.getValue());
        }
        return values;
    }

    public void write(SparseArray<Long> values) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (int i = 0; i < values.size(); i++) {
            editor.putLong(String.valueOf(values.keyAt(i)), values.valueAt(i));
        }
        editor.apply();
    }
}
