// Stand-in for the measurement flag registry, holding the flags' defaults.
package app.events;

public final class Flags {
    /** Age in milliseconds past which stored trigger URIs are deleted; 0 turns it off. */
    public static final ConfigFlag staleTriggerAge = new ConfigFlag(0L);
    public static final ConfigFlag triggerRegistration = new ConfigFlag(Boolean.FALSE);

    private Flags() {
    }
}
