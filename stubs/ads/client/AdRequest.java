// Stand-in for the ads SDK request value sent to the ad-manager creator (it carries no field here).
package ads.client;

import android.os.Parcel;

import app.parcel.BaseParcelable;

public final class AdRequest extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
