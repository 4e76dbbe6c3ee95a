package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

/**
 * Parcelable group of two flags and two values under a version number; the field numbers follow
 * the constructor order.
 */
public final class FeatureFlags extends BaseParcelable {
    public static final Parcelable.Creator<FeatureFlags> CREATOR = new app.common.ParcelCreator(12);

    public final int version;

    public final boolean firstEnabled;

    public final boolean secondEnabled;

    public final int firstValue;

    public final int secondValue;

    public FeatureFlags(int version, boolean firstEnabled, boolean secondEnabled, int firstValue, int secondValue) {
        this.version = version;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value must reach the closing call, and each field number must stay the same
        // for readers of existing parcels.
        int header = com.google.android.gms.internal.measurement.ParcelWriter.beginObjectHeader(parcel, 20293);
        com.google.android.gms.internal.measurement.ParcelWriter.writeInt(parcel, 1, this.version);
        // The booleans use a different write call from the ints, so changing a field's type means
        // changing its call as well.
        com.google.android.gms.internal.measurement.ParcelWriter.writeBoolean(parcel, 2, this.firstEnabled);
        com.google.android.gms.internal.measurement.ParcelWriter.writeBoolean(parcel, 3, this.secondEnabled);
        com.google.android.gms.internal.measurement.ParcelWriter.writeInt(parcel, 4, this.firstValue);
        com.google.android.gms.internal.measurement.ParcelWriter.writeInt(parcel, 5, this.secondValue);
        com.google.android.gms.internal.measurement.ParcelWriter.finishObjectHeader(parcel, header);
    }
}
