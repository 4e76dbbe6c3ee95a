// Stand-in for the ads SDK ad-loader-builder load listener binder interface.
package ads.client;

import android.os.IInterface;

public interface OnLoadListener extends IInterface {
}
