// Stand-in for the WorkManager work spec: its id.
package work;

public class WorkSpec {
    public String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
