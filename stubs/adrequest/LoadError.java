// Stand-in for the Mobile Ads SDK's load error.
package adrequest;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
