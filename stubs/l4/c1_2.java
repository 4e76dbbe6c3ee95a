// Stand-in for the measurement trigger thread body: stores the triggers that are waiting.
package l4;

public class c1_2 implements Runnable {
    private final r1_2 events;

    public c1_2(r1_2 events, int kind) {
        this.events = events;
    }

    @Override
    public void run() {
        events.P();
    }
}
