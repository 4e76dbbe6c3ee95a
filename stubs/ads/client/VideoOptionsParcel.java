// Stand-in for the ads SDK video options of a request: whether video starts muted.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

public final class VideoOptionsParcel extends BaseParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new Parcelable.Creator<VideoOptionsParcel>() {
        @Override
        public VideoOptionsParcel createFromParcel(Parcel parcel) {
            return new VideoOptionsParcel(parcel.readInt() != 0);
        }

        @Override
        public VideoOptionsParcel[] newArray(int size) {
            return new VideoOptionsParcel[size];
        }
    };
    public final boolean startMuted;

    public VideoOptionsParcel(boolean startMuted) {
        this.startMuted = startMuted;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(startMuted ? 1 : 0);
    }
}
