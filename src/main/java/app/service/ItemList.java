package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.BaseParcelable;

public final class ItemList extends BaseParcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new app.common.ParcelCreator(8);

    public final int version;
    /**
     * Unlike version, items is not final, so the list can be replaced after construction.
     */
    public List items;

    public ItemList(int version, List list) {
        this.version = version;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value must reach the closing call. Field 1 is the version and field 2 is the
        // list.
        int header = com.google.android.gms.internal.measurement.ParcelWriter.beginObjectHeader(parcel, 20293);
        com.google.android.gms.internal.measurement.ParcelWriter.writeInt(parcel, 1, this.version);
        com.google.android.gms.internal.measurement.ParcelWriter.writeTypedList(parcel, 2, this.items);
        com.google.android.gms.internal.measurement.ParcelWriter.finishObjectHeader(parcel, header);
    }
}
