/*
 * Key–value string pair rebuilt from a parcel by CREATOR; newArray supplies typed arrays for
 * parcelled lists of entries.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableEntry {
    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new Parcelable.Creator<ParcelableEntry>() {
        @Override
        public ParcelableEntry createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString becomes key and the
            // second becomes value, matching the order in which they were written.
            return new ParcelableEntry(parcel.readString(), parcel.readString());
        }

        @Override
        public ParcelableEntry[] newArray(int size) {
            return new ParcelableEntry[size];
        }
    };
    public final String key;
    public final String value;

    ParcelableEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
