// Stand-in for the component runtime's event publisher.
package u5;

public interface a_2 {
}
