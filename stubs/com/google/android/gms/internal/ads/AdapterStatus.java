// Stand-in for the ads SDK initialization-status entry: an adapter's name and whether it is ready.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdapterStatus implements Parcelable {
    public static final Parcelable.Creator<AdapterStatus> CREATOR = new Parcelable.Creator<AdapterStatus>() {
        @Override
        public AdapterStatus createFromParcel(Parcel parcel) {
            return new AdapterStatus(parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public AdapterStatus[] newArray(int size) {
            return new AdapterStatus[size];
        }
    };
    public final String adapterName;
    public final boolean ready;

    public AdapterStatus(String adapterName, boolean ready) {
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
