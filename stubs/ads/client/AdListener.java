// Stand-in for the ads SDK binder ad listener binder interface.
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
}
