/*
 * Round-trips the service Parcelable types ClientInfo, FeatureFlags, ItemList and ServiceResponse
 * through their CREATORs and compares each field. roundTrip writes a sentinel int after the
 * object, so a reader that consumes too much or too little fails the test. Robolectric supplies
 * Parcel.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.Feature;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * The parcel is recycled in finally, so even a failed assertion returns it to the pool.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // The sentinel 42 sits directly after the object's own data.
            parcel.writeInt(42);
            parcel.setDataPosition(0);
            T read = creator.createFromParcel(parcel);
            // If createFromParcel reads past the object's end or stops short of it, this readInt
            // lands elsewhere and will not return 42.
            assertEquals("reader stops at the end of the object", 42, parcel.readInt());
            return read;
        } finally {
            parcel.recycle();
        }
    }

    private static void assertClientInfo(ClientInfo info) {
        // Both times exceed Integer.MAX_VALUE, so writing them as int would show here, and the
        // null label must come back as null, not an empty string.
        assertEquals(Arrays.asList(1, 2, 3, 5_000_000_000L, 6_000_000_000L, "src", null, 8, 9), Arrays.asList(info.kind,
                info.status, info.resultCode, info.startTime, info.endTime, info.source, info.label, info.serviceId, info.elapsed));
    }

    @Test
    public void clientInfoRoundTrips() {
        assertClientInfo(roundTrip(new ClientInfo(1, 2, 3, 5_000_000_000L, 6_000_000_000L, "src", null, 8, 9), ClientInfo.CREATOR));
    }

    @Test
    public void featureFlagsRoundTrip() {
        FeatureFlags flags = roundTrip(new FeatureFlags(1, true, false, 10, 20), FeatureFlags.CREATOR);
        assertEquals(Arrays.asList(1, true, false, 10, 20),
                Arrays.asList(flags.version, flags.firstEnabled, flags.secondEnabled, flags.firstValue, flags.secondValue));
    }

    @Test
    public void itemListRoundTripsItsClientInfos() {
        ItemList list = roundTrip(new ItemList(4, Arrays.asList(
                new ClientInfo(1, 2, 3, 5_000_000_000L, 6_000_000_000L, "src", null, 8, 9))), ItemList.CREATOR);
        assertEquals(4, list.version);
        assertEquals(1, list.items.size());
        // The nested ClientInfo must match field for field, just as a top-level one does.
        assertClientInfo((ClientInfo) list.items.get(0));
        // A null item list stays null after the round trip rather than becoming empty.
        assertNull(roundTrip(new ItemList(5, null), ItemList.CREATOR).items);
    }

    @Test
    public void serviceResponseRoundTripsNestedParcels() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // The features array holds a null entry, which must survive in its slot with the array
        // length kept at 2.
        ServiceResponse response = roundTrip(new ServiceResponse(extras, new Feature[] {new Feature(), null}, 4,
                new ConnectionOptions()), ServiceResponse.CREATOR);
        assertEquals("v", response.extras.getString("k"));
        assertEquals(2, response.features.length);
        assertNotNull(response.features[0]);
        assertNull(response.features[1]);
        assertEquals(4, response.status);
        assertNotNull(response.options);
        // With every nullable argument null and status 0, each nullable field reads back as null.
        ServiceResponse empty = roundTrip(new ServiceResponse(null, null, 0, null), ServiceResponse.CREATOR);
        assertNull(empty.extras);
        assertNull(empty.features);
        assertNull(empty.options);
    }
}
