// Stand-in for the measurement app-info part.
package l4;

public class n_2 {
    public final d1_2 owner;
    public String packageName;

    public n_2(d1_2 owner) {
        this.owner = owner;
    }

    public void n() {
        packageName = owner.r.getPackageName();
    }
}
