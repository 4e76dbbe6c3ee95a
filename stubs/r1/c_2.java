// Stand-in for the measurement session helper: the runtime's prefs store and logger.
package r1;

public class c_2 {
    private final appmeasurement.MeasurementCore owner;

    public c_2(appmeasurement.MeasurementCore owner) {
        this.owner = owner;
    }

    public appmeasurement.MeasurementPreferences f() {
        return owner.y;
    }

    public appmeasurement.MeasurementLogger g() {
        return owner.z;
    }
}
