// Stand-in for the measurement logger: one channel per level, tag FA.
package appmeasurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel B = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel z = new LogChannel(Log.WARN);
}
