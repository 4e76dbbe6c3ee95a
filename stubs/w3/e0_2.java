// Stand-in for the measurement event interceptor.
package w3;

public interface e0_2 {
}
