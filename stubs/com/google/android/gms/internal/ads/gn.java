// Stand-in for the ads SDK initialization-status entry: an adapter's name and whether it is ready.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class gn implements Parcelable {
    public static final Parcelable.Creator<gn> CREATOR = new Parcelable.Creator<gn>() {
        @Override
        public gn createFromParcel(Parcel parcel) {
            return new gn(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public gn[] newArray(int size) {
            return new gn[size];
        }
    };
    public final String adapterName;
    public final boolean ready;

    public gn(String adapterName, boolean ready) {
        this.adapterName = adapterName;
        this.ready = ready;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(adapterName);
        parcel.writeInt(ready ? 1 : 0);
    }
}
