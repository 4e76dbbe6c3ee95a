// Stand-in for the measurement screen tracking part: the current screen.
package appmeasurement;

public class ScreenTracker {
    public final Screen screen = new Screen();

    public static class Screen {
        public String current;

        public void clear() {
            current = null;
        }
    }
}
