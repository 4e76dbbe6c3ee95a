// Stand-in for the consent SDK's error factory.
package consentsdk;

import com.google.android.gms.internal.ads.ConsentError;

public final class ErrorBuilder {
    public final String message;
    public final int code;

    public ErrorBuilder(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentError build() {
        return new ConsentError(code, message);
    }
}
