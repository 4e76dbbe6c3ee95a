/*
 * Parcelable user attribute holding a name, timestamp, origin and a value in longValue,
 * doubleValue or stringValue. It is built from raw versioned fields, from a ProxyAttribute, or
 * from a name and an untyped value; the last two fill at most one value field. writeToParcel emits
 * the fields under numbered ids, between a header it begins and finishes.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

public final class UserAttributeParcel extends BaseParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(27);
    public final String name;
    public final int version;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    /**
     * For version 1 the double arrives as a Float, is widened, and doubleValue is ignored; other
     * versions take doubleValue as given.
     */
    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (version == 1) {
            Double d2 = null;
            if (floatValue != null) {
                d2 = Double.valueOf(floatValue.doubleValue());
            }
            this.doubleValue = d2;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Delegates to the untyped constructor, so the attribute's value must be null, Long, String or
     * Double.
     */
    public UserAttributeParcel(ProxyAttribute attribute) {
        this(attribute.name, attribute.origin, attribute.timestamp, attribute.value);
    }

    /**
     * Always produces version 2. A value of any other type, for example an Integer, throws
     * IllegalArgumentException, so integers must be passed as Long.
     */
    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (!(value instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        } else {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    /**
     * Checks long, then double, then string, and returns the first non-null. For example, with
     * both longValue 5 and stringValue set, 5 is returned.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeLong(parcel, 3, this.timestamp);
        // Null long and double values are skipped rather than written, so a reader sees those
        // fields as absent; a header int precedes each raw value that is written.
        Long l = this.longValue;
        if (l != null) {
            parcel.writeInt(524292);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.origin);
        Double d = this.doubleValue;
        if (d != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closes the header begun above; every field write must sit between the two calls.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
