// Stand-in for the measurement DMA consent settings: the source and the ad-user-data value, serialized as "source:value".
package appmeasurement;

import android.os.Bundle;

import java.util.EnumMap;

public class DmaConsentSettings {
    public final int a;
    public final String b;
    public final ConsentValue adUserData;

    public DmaConsentSettings(EnumMap<ConsentType, ConsentValue> map, int source, Object reserved, Object reserved2) {
        this(source, map.get(ConsentType.AD_USER_DATA));
    }

    public DmaConsentSettings(int source, Boolean adUserData, Object reserved, Object reserved2) {
        this(source, ConsentValue.of(adUserData));
    }

    private DmaConsentSettings(int source, ConsentValue value) {
        this.a = source;
        this.adUserData = value == null ? ConsentValue.UNINITIALIZED : value;
        this.b = source + ":" + this.adUserData;
    }

    public static DmaConsentSettings b(int source, Bundle bundle) {
        return new DmaConsentSettings(source, ConsentValue.of(bundle.getString("ad_user_data")));
    }

    public static Boolean a(Bundle bundle) {
        ConsentValue value = ConsentValue.of(bundle.getString("ad_personalization"));
        return value == ConsentValue.UNINITIALIZED ? null : value == ConsentValue.GRANTED;
    }

    /** Reads back b; with nothing stored, the lowest precedence source 100. */
    public static DmaConsentSettings parse(String text) {
        if (text == null) {
            return new DmaConsentSettings(100, ConsentValue.UNINITIALIZED);
        }
        int colon = text.indexOf(':');
        return new DmaConsentSettings(Integer.parseInt(text.substring(0, colon)), ConsentValue.valueOf(text.substring(colon + 1)));
    }

    public boolean e() {
        return adUserData != ConsentValue.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return b;
    }
}
