// Stand-in for the WorkManager retry result given while constraints are unmet.
package work;

public class RetryResult {
}
