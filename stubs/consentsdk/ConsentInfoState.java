// Stand-in for the consent SDK's record of the last consent-info update (null until one succeeded).
package consentsdk;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentInfoState {
    public final AtomicReference<Object> lastUpdate = new AtomicReference<>();
}
