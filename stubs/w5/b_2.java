// Stand-in for the component runtime's deferred handle.
package w5;

public interface b_2 {
}
