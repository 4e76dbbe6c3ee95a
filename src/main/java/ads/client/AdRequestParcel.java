package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import util.BundleUtils;

import app.parcel.BaseParcelable;

import app.common.ParcelCreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Ad request written to a Parcel as numbered fields. equals and hashCode cover every written field
 * except videoOptions.
 */
public final class AdRequestParcel extends BaseParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(22);
    public final AdSizeParcel adSize;
    public final int adFormat;
    public final boolean isDesignedForFamilies;
    public final boolean isTestRequest;
    public final int requestedAdCount;
    public final int versionCode;
    public final Bundle customTargeting;
    public final Bundle extras;
    public final Bundle networkExtras;
    public final String publisherProvidedId;
    public final long timeoutMillis;
    public List requestedAdFormats;
    public final int requestedOrientation;
    public final long timestamp;
    public final String contentUrl;
    public final VideoOptionsParcel videoOptions;
    public final String mediationConfigId;
    public final String partnerId;
    public final String requestPackage;
    public final String requestAgent;
    public final List categoryExclusions;
    public final List testDeviceIds;
    public final boolean manualImpressionsEnabled;
    public final Location location;
    public final int requestType;
    public final int tagForChildDirectedTreatment;
    public final List keywords;

    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int requestType, List keywords, boolean isTestRequest, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, AdSizeParcel adSize, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, VideoOptionsParcel videoOptions, int requestedAdCount, String mediationConfigId, List testDeviceIds, int requestedOrientation, String partnerId, int adFormat, long timeoutMillis) {
        Bundle bundle;
        Bundle bundle2;
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // A null extras becomes an empty Bundle, so extras is never null after construction.
        // networkExtras gets the same treatment below.
        if (extras == null) {
            bundle = new Bundle();
        } else {
            bundle = extras;
        }
        this.extras = bundle;
        this.requestType = requestType;
        this.keywords = keywords;
        this.isTestRequest = isTestRequest;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.adSize = adSize;
        this.location = location;
        this.contentUrl = contentUrl;
        if (networkExtras == null) {
            bundle2 = new Bundle();
        } else {
            bundle2 = networkExtras;
        }
        this.networkExtras = bundle2;
        // Unlike the other two bundles, customTargeting keeps a null argument as null.
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.videoOptions = videoOptions;
        this.requestedAdCount = requestedAdCount;
        this.mediationConfigId = mediationConfigId;
        // A null list becomes an empty ArrayList. keywords and categoryExclusions are stored as
        // passed and may be null.
        this.testDeviceIds = testDeviceIds == null ? new ArrayList() : testDeviceIds;
        this.requestedOrientation = requestedOrientation;
        this.partnerId = partnerId;
        this.adFormat = adFormat;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles are compared through BundleUtils.equal and other objects through ParcelWriter.e.
        // videoOptions is not compared, so requests that differ only there are equal.
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && BundleUtils.equal(this.extras, adRequestParcel.extras) && this.requestType == adRequestParcel.requestType && ParcelWriter.e(this.keywords, adRequestParcel.keywords) && this.isTestRequest == adRequestParcel.isTestRequest && this.tagForChildDirectedTreatment == adRequestParcel.tagForChildDirectedTreatment && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && ParcelWriter.e(this.publisherProvidedId, adRequestParcel.publisherProvidedId) && ParcelWriter.e(this.adSize, adRequestParcel.adSize) && ParcelWriter.e(this.location, adRequestParcel.location) && ParcelWriter.e(this.contentUrl, adRequestParcel.contentUrl) && BundleUtils.equal(this.networkExtras, adRequestParcel.networkExtras) && BundleUtils.equal(this.customTargeting, adRequestParcel.customTargeting) && ParcelWriter.e(this.categoryExclusions, adRequestParcel.categoryExclusions) && ParcelWriter.e(this.requestAgent, adRequestParcel.requestAgent) && ParcelWriter.e(this.requestPackage, adRequestParcel.requestPackage) && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && this.requestedAdCount == adRequestParcel.requestedAdCount && ParcelWriter.e(this.mediationConfigId, adRequestParcel.mediationConfigId) && ParcelWriter.e(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.requestedOrientation == adRequestParcel.requestedOrientation && ParcelWriter.e(this.partnerId, adRequestParcel.partnerId) && this.adFormat == adRequestParcel.adFormat && this.timeoutMillis == adRequestParcel.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields, in the same order, that equals compares, leaving out
        // videoOptions.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), BundleUtils.hash(this.extras), Integer.valueOf(this.requestType), this.keywords, Boolean.valueOf(this.isTestRequest), Integer.valueOf(this.tagForChildDirectedTreatment), Boolean.valueOf(this.manualImpressionsEnabled), this.publisherProvidedId, this.adSize, this.location, this.contentUrl, BundleUtils.hash(this.networkExtras), BundleUtils.hash(this.customTargeting), this.categoryExclusions, this.requestAgent, this.requestPackage, Boolean.valueOf(this.isDesignedForFamilies), Integer.valueOf(this.requestedAdCount), this.mediationConfigId, this.testDeviceIds, Integer.valueOf(this.requestedOrientation), this.partnerId, Integer.valueOf(this.adFormat), Long.valueOf(this.timeoutMillis)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from ParcelWriter.D is handed back to ParcelWriter.M after the last field, so every field
        // write must sit between these two calls.
        int beginHeader = ParcelWriter.D(parcel, 20293);
        // Field numbers 1 to 26 must stay unique and unchanged. A parcel written under one
        // numbering can only be read back under the same one.
        ParcelWriter.u(parcel, 1, this.versionCode);
        ParcelWriter.v(parcel, 2, this.timestamp);
        ParcelWriter.r(parcel, 3, this.extras);
        ParcelWriter.u(parcel, 4, this.requestType);
        ParcelWriter.z(parcel, 5, this.keywords);
        ParcelWriter.q(parcel, 6, this.isTestRequest);
        ParcelWriter.u(parcel, 7, this.tagForChildDirectedTreatment);
        ParcelWriter.q(parcel, 8, this.manualImpressionsEnabled);
        ParcelWriter.x(parcel, 9, this.publisherProvidedId);
        // Nested parcelables receive the caller's flags i unchanged.
        ParcelWriter.w(parcel, 10, this.adSize, i);
        ParcelWriter.w(parcel, 11, this.location, i);
        ParcelWriter.x(parcel, 12, this.contentUrl);
        ParcelWriter.r(parcel, 13, this.networkExtras);
        ParcelWriter.r(parcel, 14, this.customTargeting);
        ParcelWriter.z(parcel, 15, this.categoryExclusions);
        ParcelWriter.x(parcel, 16, this.requestAgent);
        ParcelWriter.x(parcel, 17, this.requestPackage);
        ParcelWriter.q(parcel, 18, this.isDesignedForFamilies);
        ParcelWriter.w(parcel, 19, this.videoOptions, i);
        ParcelWriter.u(parcel, 20, this.requestedAdCount);
        ParcelWriter.x(parcel, 21, this.mediationConfigId);
        ParcelWriter.z(parcel, 22, this.testDeviceIds);
        ParcelWriter.u(parcel, 23, this.requestedOrientation);
        ParcelWriter.x(parcel, 24, this.partnerId);
        ParcelWriter.u(parcel, 25, this.adFormat);
        ParcelWriter.v(parcel, 26, this.timeoutMillis);
        ParcelWriter.M(parcel, beginHeader);
    }
}
