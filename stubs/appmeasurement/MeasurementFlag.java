// Stand-in for a measurement flag: its meta-data key and default.
package appmeasurement;

public class MeasurementFlag {
    public final String key;
    public final boolean defaultValue;

    public MeasurementFlag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
