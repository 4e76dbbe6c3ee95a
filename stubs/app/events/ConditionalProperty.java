// Stand-in for the measurement conditional user-property parcel; it carries no fields here.
package app.events;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.parcel.BaseParcelable;

public final class ConditionalProperty extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
