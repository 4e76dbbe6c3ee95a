// Stand-in for the consent SDK's form error: a code and a message.
package com.google.android.gms.internal.ads;

public final class hx {
    public final int code;
    public final String message;

    public hx(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
