// Stand-in for a WorkManager constraint tracker: its current state.
package work;

public class ConstraintTracker {
    public Object currentState;
}
