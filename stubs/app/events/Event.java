// Stand-in for the measurement event parcel; it carries no fields here.
package app.events;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.q0_2;

import app.parcel.BaseParcelable;

public final class Event extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        q0_2.M(parcel, q0_2.D(parcel, 20293));
    }
}
