// Stand-in for the consent SDK's client; its executor runs requests on the main thread (no network).
package x1;

import java.util.concurrent.Executor;

public final class k_2 {
    public final Object v = (Executor) j4.c0_2.a::post;
}
