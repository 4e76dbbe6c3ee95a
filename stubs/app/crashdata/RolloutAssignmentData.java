// Stand-in for the crash report's rollout-assignment values.
package app.crashdata;

public final class RolloutAssignmentData extends RolloutAssignment {
    public final String rolloutId;
    public final String variantId;

    public RolloutAssignmentData(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
