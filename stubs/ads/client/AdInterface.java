// Stand-in for the ads SDK ad manager binder interface, as far as the ad listener asks it.
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInterface extends IInterface {
    AdResponse getAdResponse() throws RemoteException;
}
