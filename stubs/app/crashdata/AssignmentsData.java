// Stand-in for the crash report's rollouts state: its list of rollout assignments.
package app.crashdata;

import java.util.List;

public final class AssignmentsData extends AssignmentsHolder {
    public final List assignments;

    public AssignmentsData(List assignments) {
        this.assignments = assignments;
    }
}
