// Stand-in for the Play services merged parcel creator: reads back what the ParcelWriter methods wrote.
package app.common;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import app.api.Feature;
import app.events.UserAttributeParcel;
import app.service.ClientInfo;
import app.service.ConnectionOptions;
import app.service.FeatureFlags;
import app.service.ItemList;
import app.service.ServiceResponse;
import java.util.List;

import ads.client.AdRequestParcel;
import ads.client.AdSizeParcel;
import ads.client.IntParcel;
import ads.client.VersionInfoParcel;
import ads.client.VersionParcel;
import ads.client.VideoOptionsParcel;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Object[] v;
        switch (kind) {
            case 27: {
                v = read(parcel, "-isllfssd");
                return new UserAttributeParcel(intOf(v[1]), (String) v[2], longOf(v[3]), (Long) v[4], (Float) v[5], (String) v[6], (String) v[7], (Double) v[8]);
            }
            case 8: {
                v = read(parcel, "-ia", ClientInfo.CREATOR);
                return new ItemList(intOf(v[1]), v[2] == null ? null : new ArrayList<>(Arrays.asList((Object[]) v[2])));
            }
            case 9: {
                v = read(parcel, "-iiillssii");
                return new ClientInfo(intOf(v[1]), intOf(v[2]), intOf(v[3]), longOf(v[4]), longOf(v[5]), (String) v[6], (String) v[7], intOf(v[8]), intOf(v[9]));
            }
            case 12: {
                v = read(parcel, "-ibbii");
                return new FeatureFlags(intOf(v[1]), booleanOf(v[2]), booleanOf(v[3]), intOf(v[4]), intOf(v[5]));
            }
            case 13: {
                v = read(parcel, "-Baip", Feature.CREATOR, ConnectionOptions.CREATOR);
                return new ServiceResponse((Bundle) v[1], (Feature[]) v[2], intOf(v[3]), (ConnectionOptions) v[4]);
            }
            case 16:
                return new IntParcel(intOf(read(parcel, "--i")[2]));
            case 17:
                v = read(parcel, "-iis");
                return new VersionInfoParcel(intOf(v[1]), intOf(v[2]), (String) v[3]);
            case 22:
                v = read(parcel, "-ilBiLbibsppsBBLssbpisLisil", AdSizeParcel.CREATOR, Location.CREATOR, VideoOptionsParcel.CREATOR);
                return new AdRequestParcel(intOf(v[1]), longOf(v[2]), (Bundle) v[3], intOf(v[4]), (List) v[5], booleanOf(v[6]), intOf(v[7]), booleanOf(v[8]), (String) v[9], (AdSizeParcel) v[10], (Location) v[11], (String) v[12], (Bundle) v[13], (Bundle) v[14], (List) v[15], (String) v[16], (String) v[17], booleanOf(v[18]), (VideoOptionsParcel) v[19], intOf(v[20]), (String) v[21], (List) v[22], intOf(v[23]), (String) v[24], intOf(v[25]), longOf(v[26]));
            case 24:
                v = read(parcel, "-iisl");
                return new VersionParcel(intOf(v[1]), intOf(v[2]), longOf(v[4]), (String) v[3]);
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new UserAttributeParcel[size];
            case 8:
                return new ItemList[size];
            case 9:
                return new ClientInfo[size];
            case 12:
                return new FeatureFlags[size];
            case 13:
                return new ServiceResponse[size];
            case 16:
                return new IntParcel[size];
            case 17:
                return new VersionInfoParcel[size];
            case 22:
                return new AdRequestParcel[size];
            case 24:
                return new VersionParcel[size];
            default:
                throw new IllegalArgumentException("Unknown parcel kind " + kind);
        }
    }

    /**
     * Reads one object block into an array indexed by field id. types.charAt(id) gives each field's
     * kind: i int, l long, b boolean, f float, d double, s String, B Bundle, L String list,
     * p parcelable, a parcelable array; p and a take the next creator of nested in turn. Unknown
     * ids are skipped; absent fields stay null.
     */
    public static Object[] read(Parcel parcel, String types, Parcelable.Creator<?>... nested) {
        int header = parcel.readInt();
        // A header that is not an object header throws IllegalArgumentException in this stub,
        // while the Play services SafeParcelReader throws its own ParseException; the stub also
        // never checks the block's end against the parcel's data size, which the library does
        // check.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got " + Integer.toHexString(header));
        }
        int end = parcel.readInt() + parcel.dataPosition();
        Object[] values = new Object[types.length()];
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int id = field & 0xFFFF;
            int size = (field & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : field >>> 16;
            int start = parcel.dataPosition();
            char type = id < types.length() ? types.charAt(id) : '-';
            int creator = 0;
            for (int k = 0; k < id && k < types.length(); k++) {
                creator += types.charAt(k) == 'p' || types.charAt(k) == 'a' ? 1 : 0;
            }
            switch (type) {
                // Int, long, boolean, float and double fields are read here without the library's
                // check that the field's declared size is 4 or 8 bytes; the library throws when
                // the size does not match.
                case 'i': values[id] = parcel.readInt(); break;
                case 'l': values[id] = parcel.readLong(); break;
                case 'b': values[id] = parcel.readInt() != 0; break;
                case 'f': values[id] = parcel.readFloat(); break;
                case 'd': values[id] = parcel.readDouble(); break;
                case 's': values[id] = parcel.readString(); break;
                case 'B': values[id] = parcel.readBundle(ParcelCreator.class.getClassLoader()); break;
                case 'L': values[id] = parcel.createStringArrayList(); break;
                case 'p': values[id] = nested[creator].createFromParcel(parcel); break;
                case 'a': {
                    Object[] array = nested[creator].newArray(parcel.readInt());
                    for (int k = 0; k < array.length; k++) {
                        array[k] = parcel.readInt() == 0 ? null : nested[creator].createFromParcel(parcel);
                    }
                    values[id] = array;
                    break;
                }
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        // The stub moves to the block's end whatever was read, while the generated Play services
        // creators throw unless reading finishes exactly at that end.
        parcel.setDataPosition(end);
        return values;
    }

    /** An absent int or boolean field reads as 0 or false. */
    public static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    public static long longOf(Object value) {
        return value == null ? 0L : (Long) value;
    }

    public static boolean booleanOf(Object value) {
        return value != null && (Boolean) value;
    }
}
