// Stand-in for the measurement flag definitions.
package l4;

public class u_2 {
    public static final z_2 z0 = new z_2("measurement.trigger_registration", false);
    public static final z_2 P0 = new z_2("measurement.manifest_consent_defaults", true);
    public static final z_2 S0 = new z_2("measurement.consent_update_now", false);
}
