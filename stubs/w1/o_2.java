// Stand-in for the WorkManager logger singleton; its arguments were stripped, so it logs nothing.
package w1;

public class o_2 {
    private static final o_2 INSTANCE = new o_2();

    public static o_2 m() {
        return INSTANCE;
    }

    public void i() {
    }
}
