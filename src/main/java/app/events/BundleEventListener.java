/*
 * Callback interface that receives an event as a long, a Bundle and two strings.
 */
package app.events;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(long j, Bundle bundle, String str, String str2);
}
