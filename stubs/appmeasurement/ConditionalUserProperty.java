// Stand-in for a measurement conditional user property: its value and app id.
package appmeasurement;

public class ConditionalUserProperty {
    public final Value t = new Value();
    public String r;

    public static class Value {
        public Object value;

        public Object a() {
            return value;
        }
    }
}
