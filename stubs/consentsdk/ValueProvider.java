// Stand-in for the consent SDK's provider interface.
package consentsdk;

public interface ValueProvider {
    Object get();
}
