// Stand-in for one in-flight measurement trigger-URI registration.
package triggers;

public final class TriggerTask {
    public final Object host;
    public final Object trigger;

    public TriggerTask(Object host, Object trigger) {
        this.host = host;
        this.trigger = trigger;
    }
}
