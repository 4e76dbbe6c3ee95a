/*
 * Parcelable holding a version number, two boolean flags and two int values. writeToParcel stores
 * them under numbered field ids, and the shared ParcelCreator rebuilds the object when it is read
 * back.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class FeatureFlags extends BaseParcelable {
    /**
     * Index 12 picks the reading logic inside the shared ParcelCreator; it has to match this
     * class's field layout.
     */
    public static final Parcelable.Creator<FeatureFlags> CREATOR = new ParcelCreator(12);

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
        // Every field is written between the begin and finish calls so that the whole object sits
        // inside one sized block.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The booleans use their own field ids 2 and 3; keep ids stable, because readers look
        // fields up by id.
        ParcelWriter.writeBoolean(parcel, 2, this.firstEnabled);
        ParcelWriter.writeBoolean(parcel, 3, this.secondEnabled);
        ParcelWriter.writeInt(parcel, 4, this.firstValue);
        ParcelWriter.writeInt(parcel, 5, this.secondValue);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
