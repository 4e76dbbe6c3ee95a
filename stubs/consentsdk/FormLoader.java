// Stand-in for the consent SDK's form loader: the form waiting to be shown, if any.
package consentsdk;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<FormConfig> pendingForm = new AtomicReference<>();
    public final Supplier<FormRequest> requestProvider;

    public FormLoader(Object components) {
        requestProvider = () -> {
            FormRequest request = new FormRequest(null, null);
            request.components = components;
            return request;
        };
    }
}
