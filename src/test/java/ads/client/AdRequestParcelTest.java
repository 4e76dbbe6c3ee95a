/*
 * Checks the ad request value types: the builder's defaults and shared collections, equality and
 * hashing by content, Parcel round trips for the request and several small parcels, and a config
 * that shows its builder's live collections through read-only views.
 */
package ads.client;

import static org.junit.Assert.*;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdRequestParcelTest {
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        // Rewinding to position 0 lets createFromParcel read what writeToParcel wrote instead of
        // starting at the end of the data.
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    private static AdRequestParcel request(Bundle extras, List keywords, VideoOptionsParcel video) {
        Bundle custom = new Bundle();
        // The nested bundle is a deep copy of extras, or an empty bundle when extras is null.
        custom.putBundle("nested", extras == null ? new Bundle() : extras.deepCopy());
        return new AdRequestParcel(8, 5L, extras, 1, keywords, true, 0, true, "ppid", new AdSizeParcel(320, 50),
                new Location("gps"), "https://example.com", null, custom, List.of("games"), "agent", "pkg", true, video, 2,
                "mediation", null, 1, "partner", 3, 9000L);
    }

    @Test
    public void builderMakesADefaultRequestSharingItsBundlesAndLists() {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.mediationConfigId = "config";
        AdRequestParcel request = builder.build();
        // A bare builder gives version 8 and -1 for timestamp, request type and the child-directed
        // tag.
        assertEquals(List.of(8, -1L, -1, -1), List.of(request.versionCode, request.timestamp, request.requestType,
                request.tagForChildDirectedTreatment));
        assertTrue(request.testDeviceIds.isEmpty());
        // build hands over the builder's own objects, so later changes through the builder show in
        // the request.
        assertSame(builder.extras, request.extras);
        assertSame(builder.networkExtras, request.networkExtras);
        assertSame(builder.customTargeting, request.customTargeting);
        assertSame(builder.keywords, request.keywords);
        assertEquals("config", request.mediationConfigId);
        assertNull(request.publisherProvidedId);
    }

    @Test
    public void requestDefaultsNullsComparesByContentAndRoundTrips() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        AdRequestParcel request = request(extras, null, new VideoOptionsParcel(true));
        AdRequestParcel other = request(extras.deepCopy(), null, new VideoOptionsParcel(false));
        // The request reports empty network extras and test device ids, and a null extras argument
        // yields an empty bundle.
        assertTrue(request.networkExtras.isEmpty() && request.testDeviceIds.isEmpty());
        assertTrue(request(null, null, null).extras.isEmpty());
        // The two requests differ in startMuted and use distinct but equal extras, yet they
        // compare equal with equal hashes, so video options do not take part in equality.
        assertEquals(request, other);
        assertEquals(request.hashCode(), other.hashCode());

        AdRequestParcel back = roundTrip(request, AdRequestParcel.CREATOR);
        assertNotSame(request, back);
        assertEquals(request, back);
        assertEquals(request.hashCode(), back.hashCode());
        // Null keywords stay null through the round trip, and startMuted true survives it.
        assertNull(back.keywords);
        assertTrue(back.videoOptions.startMuted);
    }

    @Test
    public void smallParcelsRoundTrip() {
        assertEquals(5, roundTrip(new IntParcel(5), IntParcel.CREATOR).value);
        VersionInfoParcel info = roundTrip(new VersionInfoParcel(1, 2, "name"), VersionInfoParcel.CREATOR);
        assertEquals(List.of(1, 2, "name"), List.of(info.major, info.minor, info.versionName));
        VersionParcel version = roundTrip(new VersionParcel(1, 2, 99L, "label"), VersionParcel.CREATOR);
        assertEquals(List.of(1, 2, 99L, "label"), List.of(version.major, version.minor, version.timestampMillis, version.label));
    }

    @Test
    public void configShowsTheBuilderThroughReadOnlyViews() {
        AdRequestConfigBuilder builder = new AdRequestConfigBuilder();
        long before = System.currentTimeMillis();
        AdRequestConfig config = new AdRequestConfig(builder);
        // The creation time is taken while the config is built, so it falls between the two clock
        // reads.
        assertTrue(config.creationTimeMillis >= before && config.creationTimeMillis <= System.currentTimeMillis());
        // Additions made to the builder after construction show through the config, so the config
        // wraps the builder's lists rather than copying them.
        builder.keywords.add("k");
        builder.testDeviceIds.add("d");
        builder.categoryExclusions.add("c");
        assertEquals(List.of(true, true, true), List.of(config.keywords.contains("k"), config.testDeviceIds.contains("d"),
                config.categoryExclusions.contains("c")));
        // The views reject writes; changes have to go through the builder.
        assertThrows(UnsupportedOperationException.class, () -> config.keywords.add("x"));
        assertSame(builder.extras, config.extras);
        assertSame(builder.contentUrls, config.contentUrls);
    }
}
