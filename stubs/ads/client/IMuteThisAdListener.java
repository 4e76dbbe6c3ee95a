// Stand-in for the ads SDK mute-this-ad listener binder interface.
package ads.client;

import android.os.IInterface;

public interface IMuteThisAdListener extends IInterface {
}
