package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.ParcelWriter;

import app.common.ParcelCreator;
import app.parcel.BaseParcelable;

/**
 * A user attribute whose value is a Long, a Double, a String or nothing.
 */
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
     * For version 1 the double arrives as a Float, is widened, and d is ignored; other versions
     * take d as given.
     */
    public UserAttributeParcel(int i, String str, long j, Long l, Float f, String str2, String str3, Double d) {
        this.version = i;
        this.name = str;
        this.timestamp = j;
        this.longValue = l;
        if (i == 1) {
            Double d2 = null;
            if (f != null) {
                d2 = Double.valueOf(f.doubleValue());
            }
            this.doubleValue = d2;
        } else {
            this.doubleValue = d;
        }
        this.stringValue = str2;
        this.origin = str3;
    }

    public UserAttributeParcel(ProxyAttribute attribute) {
        this(attribute.name, attribute.origin, attribute.timestamp, attribute.value);
    }

    /**
     * Always version 2, and the name must be non-empty. At most one value field is set, and any
     * type other than Long, String or Double throws, Integer included.
     */
    public UserAttributeParcel(String str, String str2, long j, Object object) {
        Preconditions.checkNotEmpty(str);
        this.version = 2;
        this.name = str;
        this.timestamp = j;
        this.origin = str2;
        if (object == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (object instanceof Long) {
            this.longValue = (Long) object;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (object instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) object;
        } else if (!(object instanceof Double)) {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        } else {
            this.longValue = null;
            this.doubleValue = (Double) object;
            this.stringValue = null;
        }
    }

    /**
     * Checked in the order Long, Double, String; returns null when none is set.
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
        int D = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeLong(parcel, 3, this.timestamp);
        // Optional numeric values are written only when they are non-null.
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
        ParcelWriter.finishObjectHeader(parcel, D);
    }
}
