// Stand-in for the measurement DMA consent settings: the source and the ad-user-data value, serialized as "source:value".
package l4;

import android.os.Bundle;

import java.util.EnumMap;

public class m_2 {
    public final int a;
    public final String b;
    public final l1_2 adUserData;

    public m_2(EnumMap<m1_2, l1_2> map, int source, Object reserved, Object reserved2) {
        this(source, map.get(m1_2.AD_USER_DATA));
    }

    public m_2(int source, Boolean adUserData, Object reserved, Object reserved2) {
        this(source, l1_2.of(adUserData));
    }

    private m_2(int source, l1_2 value) {
        this.a = source;
        this.adUserData = value == null ? l1_2.UNINITIALIZED : value;
        this.b = source + ":" + this.adUserData;
    }

    public static m_2 b(int source, Bundle bundle) {
        return new m_2(source, l1_2.of(bundle.getString("ad_user_data")));
    }

    public static Boolean a(Bundle bundle) {
        l1_2 value = l1_2.of(bundle.getString("ad_personalization"));
        return value == l1_2.UNINITIALIZED ? null : value == l1_2.GRANTED;
    }

    /** Reads back b; with nothing stored, the lowest precedence source 100. */
    public static m_2 parse(String text) {
        if (text == null) {
            return new m_2(100, l1_2.UNINITIALIZED);
        }
        int colon = text.indexOf(':');
        return new m_2(Integer.parseInt(text.substring(0, colon)), l1_2.valueOf(text.substring(colon + 1)));
    }

    public boolean e() {
        return adUserData != l1_2.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return b;
    }
}
