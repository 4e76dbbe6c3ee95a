// Stand-in for the measurement consent state: stored consent signals and analytics consent.
package appmeasurement;

public class ConsentState {
    public final MeasurementCore owner;

    public ConsentState(MeasurementCore owner) {
        this.owner = owner;
    }

    public boolean hasConsentSignals() {
        return owner.preferences.consentSignals.getValue() != null;
    }

    public boolean isAnalyticsStorageDenied() {
        return !owner.preferences.getConsentSettings().isAnalyticsStorageAllowed();
    }
}
