package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable collector of request values; build creates a new AdRequestParcel with versionCode 8.
 */
public final class AdRequestBuilder {
    public final ArrayList categoryExclusions;
    public Bundle extras;
    public List keywords;
    public boolean forceTestMode;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public String mediationConfigId;
    public long timeoutMillis;
    public int requestedOrientation;
    public int tagForChildDirected;
    public final ArrayList testDevices;
    public int requestedAdCount;

    public AdRequestBuilder() {
        this.extras = new Bundle();
        this.keywords = new ArrayList();
        this.forceTestMode = false;
        this.tagForChildDirected = -1;
        this.networkExtras = new Bundle();
        this.customTargeting = new Bundle();
        this.categoryExclusions = new ArrayList();
        this.requestedAdCount = -1;
        this.mediationConfigId = null;
        this.testDevices = new ArrayList();
        this.requestedOrientation = 60000;
        this.timeoutMillis = 0;
    }

    /**
     * Scalar fields are copied at build time. Bundles and lists are passed by reference, so later
     * changes to them also show in a parcel already built.
     */
    public final AdRequestParcel build() {
        Bundle bundle = this.networkExtras;
        Bundle bundle2 = this.extras;
        Bundle bundle3 = this.customTargeting;
        List list = this.keywords;
        boolean z = this.forceTestMode;
        int i = this.tagForChildDirected;
        int i2 = this.requestedAdCount;
        String str = this.mediationConfigId;
        ArrayList arrayList = this.testDevices;
        return new AdRequestParcel(8, -1, bundle2, -1, list, z, i, false, null, null, null, null, bundle, bundle3, this.categoryExclusions, null, null, false, null, i2, str, arrayList, this.requestedOrientation, null, 0, this.timeoutMillis);
    }
}
