// Stand-in for the measurement consent state: stored consent signals and analytics consent.
package appmeasurement;

public class ConsentState {
    public final MeasurementCore a;

    public ConsentState(MeasurementCore owner) {
        this.a = owner;
    }

    public boolean c() {
        return a.preferences.consentSignals.getValue() != null;
    }

    public boolean d() {
        return !a.preferences.getConsentSettings().s();
    }
}
