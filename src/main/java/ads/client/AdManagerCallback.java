/*
 * Binder-capable interface with one operation: registering an AdListener on the implementing
 * object.
 */
package ads.client;

import android.os.IInterface;

public interface AdManagerCallback extends IInterface {
    void setAdListener(AdListener adListener);
}
