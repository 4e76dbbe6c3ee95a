// Stand-in for the Play services default sign-in client builder.
package z3;

public class b_2 {
}
