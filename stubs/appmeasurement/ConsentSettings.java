// Stand-in for the measurement consent settings and their source precedence (a lower source wins).
package appmeasurement;

import android.os.Bundle;

import java.util.EnumMap;

public class ConsentSettings {
    public final EnumMap<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentValue> map, int source) {
        if (map != null) {
            values.putAll(map);
        }
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(ConsentType.AD_STORAGE, ConsentValue.of(adStorage));
        values.put(ConsentType.ANALYTICS_STORAGE, ConsentValue.of(analyticsStorage));
        this.source = source;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        return new ConsentSettings(null, null, source).with(ConsentType.AD_STORAGE, ConsentValue.of(bundle.getString("ad_storage")))
                .with(ConsentType.ANALYTICS_STORAGE, ConsentValue.of(bundle.getString("analytics_storage")));
    }

    /** Reads back what toString wrote: one letter per consent type. */
    public static ConsentSettings parse(String text, int source) {
        ConsentSettings consent = new ConsentSettings(null, source);
        for (int i = 0; text != null && i < text.length() && i < 2; i++) {
            char c = text.charAt(i);
            consent.with(ConsentType.values()[i], c == 'G' ? ConsentValue.GRANTED : c == 'D' ? ConsentValue.DENIED : ConsentValue.UNINITIALIZED);
        }
        return consent;
    }

    private ConsentSettings with(ConsentType type, ConsentValue value) {
        values.put(type, value);
        return this;
    }

    public static boolean canReplace(int proposed, int existing) {
        return proposed <= existing;
    }

    public boolean isAnySet() {
        for (ConsentValue value : values.values()) {
            if (value != ConsentValue.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllowed(ConsentType type) {
        return values.get(type) != ConsentValue.DENIED;
    }

    public boolean isAnalyticsStorageAllowed() {
        return isAllowed(ConsentType.ANALYTICS_STORAGE);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (ConsentType type : new ConsentType[] {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE}) {
            ConsentValue value = values.get(type);
            text.append(value == ConsentValue.GRANTED ? 'G' : value == ConsentValue.DENIED ? 'D' : '-');
        }
        return text.toString();
    }
}
