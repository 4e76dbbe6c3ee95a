// Stand-in for the Play services API feature descriptor parcel (carries no fields here).
package app.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

/**
 * Keeps none of the fields it reads, while the library's Feature holds a name and a version.
 */
public final class Feature extends BaseParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            ParcelCreator.read(parcel, "");
            return new Feature();
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
