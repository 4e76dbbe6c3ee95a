// Stand-in for the consent SDK's client; its executor runs requests on the main thread (no network).
package consentsdk;

import java.util.concurrent.Executor;

public final class ConsentClient {
    public final Object executor = (Executor) consentsdk.MainThreadHelper.handler::post;
}
