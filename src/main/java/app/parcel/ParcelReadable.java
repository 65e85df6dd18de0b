/*
 * Reads a Bundle from a parcel, resolving its classes through this class's class loader.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelReadable {
    public final Bundle extras;

    public ParcelReadable(Parcel parcel) {
        extras = parcel.readBundle(ParcelReadable.class.getClassLoader());
    }
}
