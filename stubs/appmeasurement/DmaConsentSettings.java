// Stand-in for the measurement DMA consent settings: the source and the ad-user-data value, serialized as "source:value".
package appmeasurement;

import android.os.Bundle;

import java.util.EnumMap;

public class DmaConsentSettings {
    public final int source;
    public final String serialized;
    public final ConsentValue adUserData;

    public DmaConsentSettings(EnumMap<ConsentType, ConsentValue> map, int source, Object reserved, Object reserved2) {
        this(source, map.get(ConsentType.AD_USER_DATA));
    }

    public DmaConsentSettings(int source, Boolean adUserData, Object reserved, Object reserved2) {
        this(source, ConsentValue.of(adUserData));
    }

    private DmaConsentSettings(int source, ConsentValue value) {
        this.source = source;
        this.adUserData = value == null ? ConsentValue.UNINITIALIZED : value;
        this.serialized = source + ":" + this.adUserData;
    }

    public static DmaConsentSettings fromBundle(int source, Bundle bundle) {
        return new DmaConsentSettings(source, ConsentValue.of(bundle.getString("ad_user_data")));
    }

    public static Boolean readAdPersonalization(Bundle bundle) {
        ConsentValue value = ConsentValue.of(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }

    /** Reads back serialized; with nothing stored, the lowest precedence source 100. */
    public static DmaConsentSettings parse(String text) {
        if (text == null) {
            return new DmaConsentSettings(100, ConsentValue.UNINITIALIZED);
        }
        int colon = text.indexOf(':');
        return new DmaConsentSettings(Integer.parseInt(text.substring(0, colon)), ConsentValue.valueOf(text.substring(colon + 1)));
    }

    public boolean isAdUserDataSet() {
        return adUserData != ConsentValue.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
