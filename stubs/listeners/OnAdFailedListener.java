// Stand-in for an ads SDK ad-loader-builder listener binder interface.
package listeners;

import android.os.IInterface;

public interface OnAdFailedListener extends IInterface {
}
