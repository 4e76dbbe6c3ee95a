// Stand-in for the ads SDK ad-metadata-changed listener binder interface.
package ads.client;

import android.os.IInterface;

public interface OnAdMetadataChangedListener extends IInterface {
}
