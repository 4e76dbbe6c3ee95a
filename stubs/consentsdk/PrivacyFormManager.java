// Stand-in for the consent SDK's privacy-form manager: the loaded form, if any.
package consentsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PrivacyFormManager {
    public final ConsentInformation info;
    public final AtomicReference<LoadedPrivacyForm> loadedForm = new AtomicReference<>();
    public final Executor executor = MainThreadHelper.handler::post;

    public PrivacyFormManager(ConsentInformation info) {
        this.info = info;
    }
}
