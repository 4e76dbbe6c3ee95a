// Stand-in for the measurement logger: one channel per level, tag FA.
package l4;

import android.util.Log;

public class f0_2 {
    public final h0_2 B = new h0_2(Log.DEBUG);
    public final h0_2 C = new h0_2(Log.INFO);
    public final h0_2 D = new h0_2(Log.DEBUG);
    public final h0_2 E = new h0_2(Log.VERBOSE);
    public final h0_2 w = new h0_2(Log.WARN);
    public final h0_2 z = new h0_2(Log.WARN);
}
