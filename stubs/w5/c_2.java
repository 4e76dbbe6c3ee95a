// Stand-in for the component runtime's provider.
package w5;

public interface c_2 {
}
