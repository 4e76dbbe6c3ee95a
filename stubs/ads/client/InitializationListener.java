// Stand-in for the ads SDK settings value sent under code 14 (it carries no field here).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

public final class InitializationListener extends BaseParcelable {
    public static final Parcelable.Creator<InitializationListener> CREATOR = new Parcelable.Creator<InitializationListener>() {
        @Override
        public InitializationListener createFromParcel(Parcel parcel) {
            return new InitializationListener();
        }

        @Override
        public InitializationListener[] newArray(int size) {
            return new InitializationListener[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
