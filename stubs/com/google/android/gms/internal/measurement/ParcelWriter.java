// Stand-in for the Play services parcel writer statics: numbered fields in a sized object header.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import binder.BinderInterfaceFactory;
import dynamite.CreatorLoadException;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a sized block for field (or object) id; returns the position its size is counted from. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the block opened at start by writing its size into the header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void fixed(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        fixed(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        fixed(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        fixed(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStringList(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    /** Writes an array of parcelables: its length, then a presence flag and the body of each. */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeInt(values.length);
            for (Parcelable value : values) {
                parcel.writeInt(value == null ? 0 : 1);
                if (value != null) {
                    value.writeToParcel(parcel, flags);
                }
            }
            finishObjectHeader(parcel, start);
        }
    }

    /** Writes a list of parcelables the same way as {@link #writeTypedArray}. */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> values) {
        if (values != null) {
            writeTypedArray(parcel, id, values.toArray(new Parcelable[0]), 0);
        }
    }

    /** Null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** A builder's required module: throws when it is not set. */
    public static <T> T checkBuilderRequirement(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }

    /** Loads a dynamite creator module: none ships on this machine, so every load fails. */
    public static Object loadRemoteCreator(Context context, String className, BinderInterfaceFactory converter) throws CreatorLoadException {
        throw new CreatorLoadException("No creator module for " + className);
    }
}
