package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable collector of request values; build creates a new AdRequestParcel with versionCode 8.
 */
public final class AdRequestBuilder {
    public final ArrayList categoryExclusions;
    public Bundle customTargeting;
    public List contentUrns;
    public boolean forceTestMode;
    public final Bundle mediationExtras;
    public final Bundle pluginExtras;
    public String publisherProvidedId;
    public long timestampMillis;
    public int requestTimeoutMillis;
    public int tagForChildDirected;
    public final ArrayList testDevices;
    public int adFormat;

    public AdRequestBuilder() {
        this.customTargeting = new Bundle();
        this.contentUrns = new ArrayList();
        this.forceTestMode = false;
        this.tagForChildDirected = -1;
        this.mediationExtras = new Bundle();
        this.pluginExtras = new Bundle();
        this.categoryExclusions = new ArrayList();
        this.adFormat = -1;
        this.publisherProvidedId = null;
        this.testDevices = new ArrayList();
        this.requestTimeoutMillis = 60000;
        this.timestampMillis = 0;
    }

    /**
     * Scalar fields are copied at build time. Bundles and lists are passed by reference, so later
     * changes to them also show in a parcel already built.
     */
    public final AdRequestParcel build() {
        Bundle bundle = this.mediationExtras;
        Bundle bundle2 = this.customTargeting;
        Bundle bundle3 = this.pluginExtras;
        List list = this.contentUrns;
        boolean z = this.forceTestMode;
        int i = this.tagForChildDirected;
        int i2 = this.adFormat;
        String str = this.publisherProvidedId;
        ArrayList arrayList = this.testDevices;
        return new AdRequestParcel(8, -1, bundle2, -1, list, z, i, false, null, null, null, null, bundle, bundle3, this.categoryExclusions, null, null, false, null, i2, str, arrayList, this.requestTimeoutMillis, null, 0, this.timestampMillis);
    }
}
