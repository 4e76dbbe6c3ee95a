/*
 * Parcelable service reply holding an extras Bundle, an array of Feature entries, an int status
 * and ConnectionOptions. The fields go out under ids 1 to 4, and the shared ParcelCreator reads
 * them back.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.api.Feature;
import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class ServiceResponse extends BaseParcelable {
    public static final Parcelable.Creator<ServiceResponse> CREATOR = new ParcelCreator(13);

    public final Bundle extras;

    public final Feature[] features;

    public final int status;

    public final ConnectionOptions options;

    public ServiceResponse(Bundle extras, Feature[] features, int status, ConnectionOptions options) {
        this.extras = extras;
        this.features = features;
        this.status = status;
        this.options = options;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        // The caller's flags are passed on to the nested array and to the ConnectionOptions, so
        // they are written with the same flags as this object.
        ParcelWriter.writeTypedArray(parcel, 2, this.features, flags);
        ParcelWriter.writeInt(parcel, 3, this.status);
        // ConnectionOptions is written as a nested parcelable in field 4, inside this object's
        // header block.
        ParcelWriter.writeParcelable(parcel, 4, this.options, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
