// Stand-in for the consent SDK's provider interface.
package j4;

public interface t0_2 {
    Object a_4();
}
