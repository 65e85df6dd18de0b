/*
 * Wraps a LocationRequest restored from a parcel. CREATOR hands the reading to
 * LocationRequest.CREATOR, so the parcel must hold a LocationRequest at its current position.
 */
package holder;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestHolder {
    public static final Parcelable.Creator<LocationRequestHolder> CREATOR = new Parcelable.Creator<LocationRequestHolder>() {
        @Override
        public LocationRequestHolder createFromParcel(Parcel parcel) {
            // The cast narrows the creator's result to LocationRequest before wrapping it;
            // newArray below gives typed arrays for parcelled lists.
            return new LocationRequestHolder((LocationRequest) LocationRequest.CREATOR.createFromParcel(parcel));
        }

        @Override
        public LocationRequestHolder[] newArray(int size) {
            return new LocationRequestHolder[size];
        }
    };
    public final LocationRequest request;

    LocationRequestHolder(LocationRequest request) {
        this.request = request;
    }
}
