/*
 * Receiving side of the ad-loader interface. dispatchTransaction unparcels the arguments for codes
 * 1 to 5 and calls the matching abstract method, which a subclass supplies. It then writes a reply
 * with the no-exception marker first and any return value after it. Unknown codes return false.
 */
package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseBinderStub;
import com.google.android.gms.internal.ads.ParcelHelper;

public abstract class AdLoaderStub extends BaseBinderStub implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        String adapterClassName;
        String responseId;
        if (code != 1) {
            if (code == 2) {
                adapterClassName = getAdapterClassName();
                reply.writeNoException();
                reply.writeString(adapterClassName);
                return true;
            } else if (code == 3) {
                boolean isLoading = isLoading();
                reply.writeNoException();
                reply.writeInt(isLoading ? 1 : 0);
                return true;
            } else if (code == 4) {
                // Code 4 only stores the id here. The shared tail after the if chain writes the
                // no-exception marker and then the string.
                responseId = getResponseId();
            } else if (code != 5) {
                return false;
            } else {
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.createParcelable(data, AdRequestParcel.CREATOR);
                // The int is read after the request parcel, mirroring the write order in
                // AdLoaderProxy.loadAdWithRetry. enforceNoDataAvail runs only once both arguments
                // are consumed.
                int retries = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                loadAdWithRetry(adRequestParcel, retries);
                reply.writeNoException();
                return true;
            }
        } else {
            AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.createParcelable(data, AdRequestParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            loadAd(adRequestParcel);
            reply.writeNoException();
            return true;
        }
        reply.writeNoException();
        reply.writeString(responseId);
        return true;
    }
}
