// Stand-in for the crash report's rollout-assignment base.
package app.crashdata;

public abstract class RolloutAssignment {
}
