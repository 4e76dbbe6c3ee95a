// Stand-in for the Play services connection options parcel (carries no fields here).
package app.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.q0_2;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class ConnectionOptions extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new Parcelable.Creator<ConnectionOptions>() {
        @Override
        public ConnectionOptions createFromParcel(Parcel parcel) {
            ParcelCreator.read(parcel, "");
            return new ConnectionOptions();
        }

        @Override
        public ConnectionOptions[] newArray(int size) {
            return new ConnectionOptions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        q0_2.M(parcel, q0_2.D(parcel, 20293));
    }
}
