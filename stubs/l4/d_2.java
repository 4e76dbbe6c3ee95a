// Stand-in for a measurement conditional user property: its value and app id.
package l4;

public class d_2 {
    public final Value t = new Value();
    public String r;

    public static class Value {
        public Object value;

        public Object a() {
            return value;
        }
    }
}
