/*
 * Parcelable record of nine values (three ints, two timestamps, two strings and two more ints)
 * that a client reports. It is written field by field under numbered ids, and the shared
 * ParcelCreator rebuilds it on the receiving side.
 */
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class ClientInfo extends BaseParcelable {
    /**
     * The creator is the shared ParcelCreator, chosen by the index it is built with, so each
     * parcel type here must keep its own distinct index.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ParcelCreator(9);

    public final int kind;

    public final int status;

    public final int resultCode;

    public final long startTime;

    public final long endTime;

    public final String source;

    public final String label;

    public final int serviceId;

    public final int elapsed;

    public ClientInfo(int kind, int status, int resultCode, long startTime, long endTime, String source, String label, int serviceId, int elapsed) {
        this.kind = kind;
        this.status = status;
        this.resultCode = resultCode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.label = label;
        this.serviceId = serviceId;
        this.elapsed = elapsed;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens an object block and keeps its start position, which finishObjectHeader needs to
        // close the block.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each value goes under its own field id from 1 to 9; renumbering or reusing an id changes
        // the layout that readers of this parcel rely on.
        ParcelWriter.writeInt(parcel, 1, this.kind);
        ParcelWriter.writeInt(parcel, 2, this.status);
        ParcelWriter.writeInt(parcel, 3, this.resultCode);
        ParcelWriter.writeLong(parcel, 4, this.startTime);
        ParcelWriter.writeLong(parcel, 5, this.endTime);
        ParcelWriter.writeString(parcel, 6, this.source);
        ParcelWriter.writeString(parcel, 7, this.label);
        ParcelWriter.writeInt(parcel, 8, this.serviceId);
        ParcelWriter.writeInt(parcel, 9, this.elapsed);
        // Closes the block from the position beginObjectHeader returned; writing anything after
        // this call would put it outside the object.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
