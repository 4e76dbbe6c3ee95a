// Stand-in for the App Set ID info: the id and its scope.
package s3;

public class b_2 {
    public final String id;
    public final int scope;

    public b_2(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
