// Stand-in for the ads SDK settings singleton and its flag store.
package ads.client;

import com.google.android.gms.internal.ads.FlagKey;

import java.util.HashMap;
import java.util.Map;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Flags flags = new Flags();

    public static final class Flags {
        /** Values set on this machine, by flag name. */
        public final Map<String, Object> values = new HashMap<>();

        /** The value set for the flag, else its default. */
        public Object get(FlagKey flag) {
            return values.containsKey(flag.name) ? values.get(flag.name) : flag.defaultValue;
        }
    }
}
