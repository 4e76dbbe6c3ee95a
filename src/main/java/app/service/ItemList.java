/*
 * Parcelable pair of a version number and a list of parcelable items, written as field 1 and field
 * 2 and read back by the shared ParcelCreator.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import java.util.List;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class ItemList extends BaseParcelable {
    public static final Parcelable.Creator<ItemList> CREATOR = new ParcelCreator(8);

    public final int version;
    /**
     * Unlike version this field is not final, so it can be replaced after construction and the new
     * list is what gets written.
     */
    public List items;

    public ItemList(int version, List list) {
        this.version = version;
        this.items = list;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // The items are written as a typed list, so every element has to be a Parcelable.
        ParcelWriter.writeTypedList(parcel, 2, this.items);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
