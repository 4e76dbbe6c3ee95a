package ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.BaseBinderStub;
import com.google.android.gms.internal.ads.ParcelHelper;

public abstract class AdLoaderStub extends BaseBinderStub implements AdLoader {
    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    /**
     * Codes: 1 loadAd, 2 adapter class name, 3 isLoading as 1 or 0, 4 response id, 5
     * loadAdWithRetry with an int after the request.
     */
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        String str;
        String str2;
        if (i != 1) {
            if (i == 2) {
                str = getAdapterClassName();
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            } else if (i == 3) {
                boolean isLoading = isLoading();
                parcel2.writeNoException();
                parcel2.writeInt(isLoading ? 1 : 0);
                return true;
            } else if (i == 4) {
                // Code 4 falls through to the shared tail below, which writes the string after
                // writeNoException.
                str2 = getResponseId();
            } else if (i != 5) {
                return false;
            } else {
                AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.createParcelable(parcel, AdRequestParcel.CREATOR);
                // The int is read after the request, so senders must write it second.
                int readInt = parcel.readInt();
                ParcelHelper.enforceNoDataAvail(parcel);
                loadAdWithRetry(adRequestParcel, readInt);
                parcel2.writeNoException();
                return true;
            }
        } else {
            AdRequestParcel adRequestParcel = (AdRequestParcel) ParcelHelper.createParcelable(parcel, AdRequestParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            loadAd(adRequestParcel);
            parcel2.writeNoException();
            return true;
        }
        parcel2.writeNoException();
        parcel2.writeString(str2);
        return true;
    }
}
