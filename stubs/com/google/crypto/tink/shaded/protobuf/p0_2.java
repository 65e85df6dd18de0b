// Stands in for the SafeParcel reader (Google Play services) and the app's static Context.
package com.google.crypto.tink.shaded.protobuf;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class p0_2 {
    // the application context, set by whoever starts the app
    public static Context b;

    // Reads the object header; returns the position where the object ends.
    public static int A(Parcel parcel) {
        int header = parcel.readInt();
        int size = u(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if ((char) header != 0x4F45) {
            // Play services' SafeParcelReader throws its ParseException for these checks; this
            // stub throws BadParcelableException instead.
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " past the end at " + start);
        }
        return end;
    }

    // A field's size: the high 16 bits of its header, or the next int when those are 0xFFFF.
    public static int u(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static void C(Parcel parcel, int header, int size) {
        int actual = u(parcel, header);
        if (actual != size) {
            throw new BadParcelableException("Field " + (header & 0xFFFF) + " has size " + actual + ", expected " + size);
        }
    }

    public static void y(Parcel parcel, int header) {
        at(parcel, u(parcel, header));
    }

    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }

    public static int r(Parcel parcel, int header) {
        C(parcel, header, 4);
        return parcel.readInt();
    }

    public static long s(Parcel parcel, int header) {
        C(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean p(Parcel parcel, int header) {
        return r(parcel, header) != 0;
    }

    public static String e(Parcel parcel, int header) {
        return (String) read(parcel, header, 0, null);
    }

    public static IBinder q(Parcel parcel, int header) {
        return (IBinder) read(parcel, header, 1, null);
    }

    public static Object d(Parcel parcel, int header, Parcelable.Creator creator) {
        return read(parcel, header, 2, creator);
    }

    public static ArrayList g(Parcel parcel, int header, Parcelable.Creator creator) {
        return (ArrayList) read(parcel, header, 3, creator);
    }

    public static Object[] f(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) read(parcel, header, 4, creator);
    }

    // Reads a variable-size field of the given kind; an empty field is null. The position then
    // moves to the field's declared end.
    private static Object read(Parcel parcel, int header, int kind, Parcelable.Creator creator) {
        int size = u(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = kind == 0 ? parcel.readString() : kind == 1 ? parcel.readStrongBinder()
                : kind == 2 ? creator.createFromParcel(parcel)
                : kind == 3 ? parcel.createTypedArrayList(creator) : parcel.createTypedArray(creator);
        parcel.setDataPosition(start);
        at(parcel, size);
        return value;
    }

    // Moves past a field of the given size; a field past the object's end fails in j.
    private static void at(Parcel parcel, int size) {
        if (size < 0) {
            throw new BadParcelableException("Negative field size " + size);
        }
        parcel.setDataPosition(parcel.dataPosition() + size);
    }
}
