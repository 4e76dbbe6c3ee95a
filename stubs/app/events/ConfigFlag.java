// Stand-in for a measurement remote-config flag: its value, or the override when one is given.
package app.events;

public final class ConfigFlag {
    public volatile Object value;

    public ConfigFlag(Object defaultValue) {
        this.value = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : value;
    }
}
