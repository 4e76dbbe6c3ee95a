// Stand-in for the ads SDK mute-this-ad reason binder interface.
package ads.client;

import android.os.IInterface;

public interface MuteThisAdReason extends IInterface {
    String getDescription();

    String getReasonId();
}
