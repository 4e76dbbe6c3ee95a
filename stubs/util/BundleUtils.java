// Stand-in for the Play services Bundle helpers: equality and hash by content.
package util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtils {
    private BundleUtils() {
    }

    /** Same keys and equal values, nested Bundles compared the same way; two nulls are equal. */
    public static boolean equal(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object x = a.get(key);
            Object y = b.get(key);
            if (x instanceof Bundle && y instanceof Bundle ? !equal((Bundle) x, (Bundle) y) : !Objects.deepEquals(x, y)) {
                return false;
            }
        }
        return true;
    }

    /** A hash that agrees with equal. */
    public static int hash(Bundle bundle) {
        return bundle == null ? 0 : bundle.keySet().hashCode();
    }
}
