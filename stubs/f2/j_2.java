// Stand-in for the WorkManager work spec: its id.
package f2;

public class j_2 {
    public String a;

    public j_2(String id) {
        this.a = id;
    }
}
