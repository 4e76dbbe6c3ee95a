// Stand-in for merged Play services static helpers: the ads result converter.
package ads.client;

import com.google.android.gms.internal.ads.ac0;
import com.google.android.gms.internal.ads.r31;

public final class AdResultConverter {
    public static r31 C0(ac0 result) {
        return new r31(result);
    }
}
