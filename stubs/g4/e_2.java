// Stand-in for the App Set ID failure.
package g4;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
