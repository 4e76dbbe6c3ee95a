// Stand-in for an optimizer-merged class: here the converter of an internal ad request into its parcel.
package androidx.lifecycle;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import ads.client.AdRequestParcel;

public class k0_2 {
    public static AdRequestParcel u(Context context, d3.e2_2 request) {
        return new AdRequestParcel(8, -1L, new Bundle(), -1, new ArrayList<>(), false, -1, false, null, null, null, null,
                new Bundle(), new Bundle(), new ArrayList<>(), null, context.getPackageName(), false, null, 0, null,
                new ArrayList<>(), 0, null, 0, 60000L);
    }
}
