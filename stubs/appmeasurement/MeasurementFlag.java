// Stand-in for a measurement flag: its meta-data key and default.
package appmeasurement;

public class MeasurementFlag {
    public final String a;
    public final boolean b;

    public MeasurementFlag(String key, boolean defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
