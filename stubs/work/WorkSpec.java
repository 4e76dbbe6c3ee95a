// Stand-in for the WorkManager work spec: its id.
package work;

public class WorkSpec {
    public String a;

    public WorkSpec(String id) {
        this.a = id;
    }
}
