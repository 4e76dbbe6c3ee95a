// Stand-in for the measurement app-info part.
package appmeasurement;

public class MeasurementAppInfo {
    public final MeasurementCore owner;
    public String packageName;

    public MeasurementAppInfo(MeasurementCore owner) {
        this.owner = owner;
    }

    public void n() {
        packageName = owner.context.getPackageName();
    }
}
