// Stand-in for the measurement screen tracking part: the current screen.
package l4;

public class w2_2 {
    public final Screen v = new Screen();

    public static class Screen {
        public String current;

        public void O() {
            current = null;
        }
    }
}
