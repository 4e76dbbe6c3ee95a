/*
 * Receives ad-load results over Binder and hands them to an AdCallback. dispatchTransaction sends
 * code 1 to onAdLoaded. It sends code 2 to onAdFailedToLoad, after unparceling an AdErrorParcel
 * from data. Both codes then write a reply that holds only the no-exception marker. Success is
 * delivered with the stored payload. Nothing is delivered when callback is null, and nothing is
 * delivered on success when payload is null.
 */
package ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.BaseBinderStub;
import com.google.android.gms.internal.ads.ParcelHelper;

import callbacks.AdCallback;

public final class AdLoadCallbackStub extends BaseBinderStub implements AdLoadCallback {
    public final AdCallback callback;
    public final Object payload;

    public AdLoadCallbackStub(AdCallback callback, Object payload) {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            onAdLoaded();
        } else if (code != 2) {
            // Codes other than 1 and 2 return false and leave reply untouched, so the transaction
            // counts as not handled.
            return false;
        } else {
            AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelHelper.createParcelable(data, AdErrorParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onAdFailedToLoad(adErrorParcel);
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdLoaded() {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            Object obj = this.payload;
            if (obj != null) {
                adCallback.onSuccess(obj);
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(AdErrorParcel adErrorParcel) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onError(adErrorParcel.toAdError());
        }
    }
}
