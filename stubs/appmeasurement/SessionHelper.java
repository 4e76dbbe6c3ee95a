// Stand-in for the measurement session helper: the runtime's prefs store and logger.
package appmeasurement;

public class SessionHelper {
    private final appmeasurement.MeasurementCore owner;

    public SessionHelper(appmeasurement.MeasurementCore owner) {
        this.owner = owner;
    }

    public appmeasurement.MeasurementPreferences getPreferences() {
        return owner.preferences;
    }

    public appmeasurement.MeasurementLogger getLogger() {
        return owner.logger;
    }
}
