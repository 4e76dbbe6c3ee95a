// Stand-in for the measurement consent settings and their source precedence (a lower source wins).
package l4;

import android.os.Bundle;

import java.util.EnumMap;

public class n1_2 {
    public final EnumMap<m1_2, l1_2> values = new EnumMap<>(m1_2.class);
    public final int b;

    public n1_2(EnumMap<m1_2, l1_2> map, int source) {
        if (map != null) {
            values.putAll(map);
        }
        this.b = source;
    }

    public n1_2(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(m1_2.AD_STORAGE, l1_2.of(adStorage));
        values.put(m1_2.ANALYTICS_STORAGE, l1_2.of(analyticsStorage));
        this.b = source;
    }

    public static n1_2 f(int source, Bundle bundle) {
        return new n1_2(null, null, source).with(m1_2.AD_STORAGE, l1_2.of(bundle.getString("ad_storage")))
                .with(m1_2.ANALYTICS_STORAGE, l1_2.of(bundle.getString("analytics_storage")));
    }

    /** Reads back what toString wrote: one letter per consent type. */
    public static n1_2 parse(String text, int source) {
        n1_2 consent = new n1_2(null, source);
        for (int i = 0; text != null && i < text.length() && i < 2; i++) {
            char c = text.charAt(i);
            consent.with(m1_2.values()[i], c == 'G' ? l1_2.GRANTED : c == 'D' ? l1_2.DENIED : l1_2.UNINITIALIZED);
        }
        return consent;
    }

    private n1_2 with(m1_2 type, l1_2 value) {
        values.put(type, value);
        return this;
    }

    public static boolean i(int proposed, int existing) {
        return proposed <= existing;
    }

    public boolean t() {
        for (l1_2 value : values.values()) {
            if (value != l1_2.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public boolean j(m1_2 type) {
        return values.get(type) != l1_2.DENIED;
    }

    public boolean s() {
        return j(m1_2.ANALYTICS_STORAGE);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (m1_2 type : new m1_2[] {m1_2.AD_STORAGE, m1_2.ANALYTICS_STORAGE}) {
            l1_2 value = values.get(type);
            text.append(value == l1_2.GRANTED ? 'G' : value == l1_2.DENIED ? 'D' : '-');
        }
        return text.toString();
    }
}
