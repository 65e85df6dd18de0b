/*
 * Rebuilds an activity result from a Parcel, reading fields in the order they were written.
 */
package intent;

import android.content.Intent;
import android.os.Parcel;

// An activity result: the result code, then the data Intent behind a non-null flag.
public final class ParcelReader {
    public final int resultCode;
    public final Intent data;

    public ParcelReader(Parcel parcel) {
        resultCode = parcel.readInt();
        // A zero flag means no Intent follows, so data stays null; any other value means an Intent
        // was written next.
        data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
