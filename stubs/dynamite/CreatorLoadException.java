// Stand-in for the Play services dynamite loader's exception: a creator module could not be loaded.
package dynamite;

public class CreatorLoadException extends Exception {
    public CreatorLoadException(String message) {
        super(message);
    }
}
