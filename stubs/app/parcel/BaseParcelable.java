// Stand-in for the Play services abstract Parcelable base of the numbered-field parcels.
package app.parcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
