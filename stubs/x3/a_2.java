// Stand-in for the account-accessor stub holder: its transaction code.
package x3;

public class a_2 {
    public static int r = 1;
}
