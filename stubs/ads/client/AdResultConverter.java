// Stand-in for merged Play services static helpers: the ads result converter.
package ads.client;

import com.google.android.gms.internal.ads.ac0;
import com.google.android.gms.internal.ads.ResultQueueEntry;

public final class AdResultConverter {
    public static ResultQueueEntry toQueueEntry(ac0 result) {
        return new ResultQueueEntry(result);
    }
}
