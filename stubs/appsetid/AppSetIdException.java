// Stand-in for the App Set ID failure.
package appsetid;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
