/*
 * Collects ad-request settings in mutable fields and turns them into an AdRequestParcel through
 * build. build fixes versionCode at 8 and passes -1 for timestamp and requestType. Every parcel
 * field this builder does not hold gets null, false or 0.
 */
package ads.client;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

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
        // The starting values here, such as -1 for tagForChildDirected and requestedAdCount, are
        // what build sends when a caller changes nothing.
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

    public final AdRequestParcel build() {
        // The bundles and lists are passed by reference, and the parcel constructor stores them as
        // given. Later changes to this builder's collections therefore show up in a parcel that
        // was already built.
        return new AdRequestParcel(8, -1, this.extras, -1, this.keywords, this.forceTestMode, this.tagForChildDirected, false, null, null, null, null, this.networkExtras, this.customTargeting, this.categoryExclusions, null, null, false, null, this.requestedAdCount, this.mediationConfigId, this.testDevices, this.requestedOrientation, null, 0, this.timeoutMillis);
    }
}
