// Stand-in for the ads SDK flag registry: each flag reads as its key's default value.
package ads.client;

import com.google.android.gms.internal.ads.ji;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object a(ji key) {
            return key.b;
        }
    }
}
