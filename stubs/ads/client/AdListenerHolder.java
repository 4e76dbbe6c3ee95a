// Stand-in for the ads SDK binder ad listener of the ad-loader builder binder interface.
package ads.client;

import android.os.IInterface;

public interface AdListenerHolder extends IInterface {
}
