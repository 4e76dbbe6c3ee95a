package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class VersionParcel extends BaseParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new ParcelCreator(24);
    public final int major,minor;
    public final String label;
    public final long timestampMillis;

    /**
     * The argument order puts timestampMillis before label, unlike field ids 3 and 4 below.
     */
    public VersionParcel(int major,int minor,long timestampMillis,String label) {
        this.major=major;
        this.minor=minor;
        this.label=label;
        this.timestampMillis=timestampMillis;
    }



    @Override
    public final void writeToParcel(Parcel dest,int flags) {
        // Write every field between the beginObjectHeader call and the finishObjectHeader call that takes its returned position.
        // Ids 1 to 4 tag the fields and must stay stable for readers.
        int headerPosition = ParcelWriter.beginObjectHeader(dest,20293);
        ParcelWriter.writeInt(dest,1,this.major);
        ParcelWriter.writeInt(dest,2,this.minor);
        ParcelWriter.writeString(dest,3,this.label);
        ParcelWriter.writeLong(dest,4,this.timestampMillis);
        ParcelWriter.finishObjectHeader(dest,headerPosition);
    }
}
