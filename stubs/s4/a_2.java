// Stand-in for a listenable future (no member is called).
package s4;

public interface a_2 {
}
