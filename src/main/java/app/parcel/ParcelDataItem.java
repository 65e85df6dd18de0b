/*
 * Reads an id string and then a byte array from a parcel, so the writer must write them in that
 * order.
 */
package app.parcel;

import android.os.Parcel;

public final class ParcelDataItem {
    public static final ParcelCreator CREATOR = new ParcelCreator(0);
    public final String id;
    public final byte[] data;

    public ParcelDataItem(Parcel parcel) {
        id = parcel.readString();
        data = parcel.createByteArray();
    }
}
