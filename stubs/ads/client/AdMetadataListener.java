// Stand-in for the ads SDK ad-metadata listener binder interface.
package ads.client;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
}
