/*
 * Wraps one int as a Parcelable. writeToParcel puts value under field id 2 inside a single object
 * header, and CREATOR rebuilds the object from a Parcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;

import app.parcel.BaseParcelable;

public final class IntParcel extends BaseParcelable {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(16);
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // No other field is written, so a reader must look for id 2.
        ParcelWriter.writeInt(parcel, 2, this.value);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
