// Stand-in for the measurement flag definitions.
package appmeasurement;

public class FlagDefinitions {
    public static final MeasurementFlag triggerRegistration = new MeasurementFlag("measurement.trigger_registration", false);
    public static final MeasurementFlag manifestConsentDefaults = new MeasurementFlag("measurement.manifest_consent_defaults", true);
    public static final MeasurementFlag consentUpdateNow = new MeasurementFlag("measurement.consent_update_now", false);
}
