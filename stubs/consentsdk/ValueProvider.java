// Stand-in for the consent SDK's provider interface.
package consentsdk;

public interface ValueProvider {
    Object a_4();
}
