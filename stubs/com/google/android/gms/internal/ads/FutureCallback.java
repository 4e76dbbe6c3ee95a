// Stand-in for the ads SDK future callback.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void b(Object result);

    void C(Throwable error);
}
