/*
 * Parcelable value holding a major number, a minor number and a version name. writeToParcel writes
 * them as fields 1, 2 and 3 inside an object header, and CREATOR rebuilds instances when reading.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class VersionInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ParcelCreator(17);
    public final int major;
    public final int minor;
    public final String versionName;

    public VersionInfoParcel(int major, int minor, String versionName) {
        this.major = major;
        this.minor = minor;
        this.versionName = versionName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned value must go to finishObjectHeader after the last field is written,
        // pairing the two calls around the fields.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        ParcelWriter.writeString(parcel, 3, this.versionName);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
