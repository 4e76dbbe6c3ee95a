// Stand-in for a measurement flag: its meta-data key and default.
package l4;

public class z_2 {
    public final String a;
    public final boolean b;

    public z_2(String key, boolean defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
