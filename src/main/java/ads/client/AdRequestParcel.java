/*
 * Holds the settings of one ad request and flattens them into a Parcel. The constructor stores its
 * arguments as given, with three exceptions: a null extras or networkExtras becomes an empty
 * Bundle, and a null testDeviceIds becomes an empty list. equals and hashCode compare bundles by
 * content through BundleUtils. writeToParcel emits each field under its own numeric id inside one
 * object header. CREATOR rebuilds instances from incoming parcels.
 */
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

public final class AdRequestParcel extends BaseParcelable {
    /**
     * AdLoaderStub passes CREATOR to ParcelHelper.createParcelable to rebuild this type from
     * transaction data.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(22);
    public final AdSizeParcel adSize;
    public final int adFormat;
    public final boolean isDesignedForFamilies;
    public final boolean isTestRequest;
    public final int requestedAdCount;
    /**
     * AdRequestBuilder.build always passes 8 here.
     */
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
    /**
     * AdRequestBuilder starts this at -1. The value is stored unchanged and written as an int
     * under id 7.
     */
    public final int tagForChildDirectedTreatment;
    public final List keywords;

    /**
     * The parameters are in the same order as the field ids 1 to 26 in writeToParcel, so the nth
     * argument is written under id n. AdRequestBuilder.build relies on this order; for example,
     * its third argument becomes extras and goes out under id 3.
     */
    public AdRequestParcel(int versionCode, long timestamp, Bundle extras, int requestType, List keywords, boolean isTestRequest, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, AdSizeParcel adSize, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, VideoOptionsParcel videoOptions, int requestedAdCount, String mediationConfigId, List testDeviceIds, int requestedOrientation, String partnerId, int adFormat, long timeoutMillis) {
        Bundle bundle;
        Bundle bundle2;
        this.versionCode = versionCode;
        this.timestamp = timestamp;
        // A null extras is replaced with an empty Bundle, so equals and writeToParcel always see a
        // Bundle here. customTargeting gets no such default and may stay null.
        if (extras == null) {
            bundle = new Bundle();
        } else {
            bundle = extras;
        }
        this.extras = bundle;
        this.requestType = requestType;
        // keywords and categoryExclusions keep the caller's list objects, so changes the caller
        // makes to those lists afterwards show up in this parcel.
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
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.videoOptions = videoOptions;
        this.requestedAdCount = requestedAdCount;
        this.mediationConfigId = mediationConfigId;
        // Because of this default, the list compared in equals and written under id 22 is never
        // null.
        this.testDeviceIds = testDeviceIds == null ? new ArrayList() : testDeviceIds;
        this.requestedOrientation = requestedOrientation;
        this.partnerId = partnerId;
        this.adFormat = adFormat;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * A null obj, or an object of any other type, fails the instanceof check and yields false.
     * Primitives are compared with ==. The && chain stops at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles are compared through BundleUtils.equal and other objects through ParcelWriter.equal.
        // videoOptions is not compared, so requests that differ only there are equal.
        return this.versionCode == adRequestParcel.versionCode && this.timestamp == adRequestParcel.timestamp && BundleUtils.equal(this.extras, adRequestParcel.extras) && this.requestType == adRequestParcel.requestType && ParcelWriter.equal(this.keywords, adRequestParcel.keywords) && this.isTestRequest == adRequestParcel.isTestRequest && this.tagForChildDirectedTreatment == adRequestParcel.tagForChildDirectedTreatment && this.manualImpressionsEnabled == adRequestParcel.manualImpressionsEnabled && ParcelWriter.equal(this.publisherProvidedId, adRequestParcel.publisherProvidedId) && ParcelWriter.equal(this.adSize, adRequestParcel.adSize) && ParcelWriter.equal(this.location, adRequestParcel.location) && ParcelWriter.equal(this.contentUrl, adRequestParcel.contentUrl) && BundleUtils.equal(this.networkExtras, adRequestParcel.networkExtras) && BundleUtils.equal(this.customTargeting, adRequestParcel.customTargeting) && ParcelWriter.equal(this.categoryExclusions, adRequestParcel.categoryExclusions) && ParcelWriter.equal(this.requestAgent, adRequestParcel.requestAgent) && ParcelWriter.equal(this.requestPackage, adRequestParcel.requestPackage) && this.isDesignedForFamilies == adRequestParcel.isDesignedForFamilies && this.requestedAdCount == adRequestParcel.requestedAdCount && ParcelWriter.equal(this.mediationConfigId, adRequestParcel.mediationConfigId) && ParcelWriter.equal(this.testDeviceIds, adRequestParcel.testDeviceIds) && this.requestedOrientation == adRequestParcel.requestedOrientation && ParcelWriter.equal(this.partnerId, adRequestParcel.partnerId) && this.adFormat == adRequestParcel.adFormat && this.timeoutMillis == adRequestParcel.timeoutMillis;
    }

    @Override
    public final int hashCode() {
        // Uses the same 25 fields that equals compares, with videoOptions left out here too.
        // Bundles are reduced through BundleUtils.hash. Arrays.hashCode counts a null string, list
        // or other object element as 0 for its slot.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.versionCode), Long.valueOf(this.timestamp), BundleUtils.hash(this.extras), Integer.valueOf(this.requestType), this.keywords, Boolean.valueOf(this.isTestRequest), Integer.valueOf(this.tagForChildDirectedTreatment), Boolean.valueOf(this.manualImpressionsEnabled), this.publisherProvidedId, this.adSize, this.location, this.contentUrl, BundleUtils.hash(this.networkExtras), BundleUtils.hash(this.customTargeting), this.categoryExclusions, this.requestAgent, this.requestPackage, Boolean.valueOf(this.isDesignedForFamilies), Integer.valueOf(this.requestedAdCount), this.mediationConfigId, this.testDeviceIds, Integer.valueOf(this.requestedOrientation), this.partnerId, Integer.valueOf(this.adFormat), Long.valueOf(this.timeoutMillis)});
    }

    /**
     * Each field is written under a fixed id from 1 to 26, following the order of the constructor
     * parameters. Changing an id changes the encoded form, and any reader of this parcel must
     * match it.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from ParcelWriter.beginObjectHeader is handed back to ParcelWriter.finishObjectHeader after the last field, so every field
        // write must sit between these two calls.
        int beginHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeLong(parcel, 2, this.timestamp);
        // The constructor defaults mean extras here and networkExtras under id 13 are never null.
        // customTargeting under id 14 is written exactly as the constructor received it.
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeInt(parcel, 4, this.requestType);
        ParcelWriter.writeStringList(parcel, 5, this.keywords);
        ParcelWriter.writeBoolean(parcel, 6, this.isTestRequest);
        ParcelWriter.writeInt(parcel, 7, this.tagForChildDirectedTreatment);
        ParcelWriter.writeBoolean(parcel, 8, this.manualImpressionsEnabled);
        ParcelWriter.writeString(parcel, 9, this.publisherProvidedId);
        // Nested parcelables receive the caller's flags unchanged.
        ParcelWriter.writeParcelable(parcel, 10, this.adSize, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.location, flags);
        ParcelWriter.writeString(parcel, 12, this.contentUrl);
        ParcelWriter.writeBundle(parcel, 13, this.networkExtras);
        ParcelWriter.writeBundle(parcel, 14, this.customTargeting);
        ParcelWriter.writeStringList(parcel, 15, this.categoryExclusions);
        ParcelWriter.writeString(parcel, 16, this.requestAgent);
        ParcelWriter.writeString(parcel, 17, this.requestPackage);
        ParcelWriter.writeBoolean(parcel, 18, this.isDesignedForFamilies);
        // videoOptions is written under id 19 although equals and hashCode ignore it, so two equal
        // parcels can still produce different bytes.
        ParcelWriter.writeParcelable(parcel, 19, this.videoOptions, flags);
        ParcelWriter.writeInt(parcel, 20, this.requestedAdCount);
        ParcelWriter.writeString(parcel, 21, this.mediationConfigId);
        ParcelWriter.writeStringList(parcel, 22, this.testDeviceIds);
        ParcelWriter.writeInt(parcel, 23, this.requestedOrientation);
        ParcelWriter.writeString(parcel, 24, this.partnerId);
        ParcelWriter.writeInt(parcel, 25, this.adFormat);
        ParcelWriter.writeLong(parcel, 26, this.timeoutMillis);
        ParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
}
