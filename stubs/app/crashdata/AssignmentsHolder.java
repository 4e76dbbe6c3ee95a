// Stand-in for the crash report's rollouts-state base.
package app.crashdata;

public abstract class AssignmentsHolder {
}
