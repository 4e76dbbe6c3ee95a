// Stand-in for the WorkManager retry result given while constraints are unmet.
package w1;

public class l_2 {
}
