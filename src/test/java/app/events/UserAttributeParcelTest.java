/*
 * Checks that UserAttributeParcel keeps a value in the field that matches its type (long, string
 * or double), rejects other types and empty names, and survives a write to a Parcel followed by a
 * read through CREATOR. Robolectric supplies a working Parcel.
 */
package app.events;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAttributeParcelTest {
    @Test
    public void valueKeepsItsType() {
        // A long value comes back from getValue unchanged, and a copy made from a ProxyAttribute
        // keeps its string.
        assertEquals(5L, new UserAttributeParcel("age", "app", 1, 5L).getValue());
        assertEquals("x", new UserAttributeParcel(new ProxyAttribute("n", "app", 1, "x")).stringValue);
        assertEquals(2.5, new UserAttributeParcel("n", "app", 1, 2.5).doubleValue, 0);
        assertNull(new UserAttributeParcel("n", "app", 1, null).getValue());
        // With the eight-argument constructor the first argument chooses the value: 1 yields 1.5
        // from the float argument, 2 yields 9.0 from the double.
        assertEquals(1.5, new UserAttributeParcel(1, "n", 1, null, 1.5f, null, "o", 9.0).getValue());
        assertEquals(9.0, new UserAttributeParcel(2, "n", 1, null, 1.5f, null, "o", 9.0).getValue());
        // An Integer is neither long, string nor double, so it is rejected with this message.
        assertEquals("User attribute given of un-supported type", assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel("n", "app", 1, 7)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new UserAttributeParcel("", "app", 1, 5L));
    }

    @Test
    public void roundTripsThroughCreator() {
        UserAttributeParcel read = roundTrip(new UserAttributeParcel("n", "o", 3, 5L));
        assertEquals(2, read.version);
        assertEquals("n", read.name);
        assertEquals(3, read.timestamp);
        assertEquals(Long.valueOf(5), read.longValue);
        assertEquals("o", read.origin);
        // Only the field for the value's type is filled; the other value fields read back as null.
        assertNull(read.stringValue);
        assertNull(read.doubleValue);
        read = roundTrip(new UserAttributeParcel("n", "o", 3, 2.5));
        assertNull(read.longValue);
        assertEquals(2.5, read.doubleValue, 0);
    }

    private static UserAttributeParcel roundTrip(UserAttributeParcel attribute) {
        Parcel parcel = Parcel.obtain();
        attribute.writeToParcel(parcel, 0);
        // Rewinds to the start, otherwise CREATOR would begin reading at the end of the written
        // data.
        parcel.setDataPosition(0);
        return UserAttributeParcel.CREATOR.createFromParcel(parcel);
    }
}
