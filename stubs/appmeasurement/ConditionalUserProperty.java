// Stand-in for a measurement conditional user property: its value and app id.
package appmeasurement;

public class ConditionalUserProperty {
    public final Value value = new Value();
    public String appId;

    public static class Value {
        public Object value;

        public Object get() {
            return value;
        }
    }
}
