// Stand-in for the merged measurement listener kept beside the TCF listener.
package l4;

import appmeasurement.MeasurementCore;
import appmeasurement.MeasurementFrontEnd;

public class x1_2 {
    public final MeasurementFrontEnd events;
    public final MeasurementCore owner;
    public final int kind;

    public x1_2(MeasurementFrontEnd events, MeasurementCore owner, int kind) {
        this.events = events;
        this.owner = owner;
        this.kind = kind;
    }
}
