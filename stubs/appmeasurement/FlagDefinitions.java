// Stand-in for the measurement flag definitions.
package appmeasurement;

public class FlagDefinitions {
    public static final MeasurementFlag z0 = new MeasurementFlag("measurement.trigger_registration", false);
    public static final MeasurementFlag P0 = new MeasurementFlag("measurement.manifest_consent_defaults", true);
    public static final MeasurementFlag S0 = new MeasurementFlag("measurement.consent_update_now", false);
}
