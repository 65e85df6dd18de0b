/*
 * Immutable bundle of a LocationRequest, a list of holders, four booleans and a time, with a
 * static ParcelCreator shared by all instances.
 */
package locationclient;

import com.google.android.gms.location.LocationRequest;

import app.parcel.ParcelCreator;

import java.util.List;

public final class LocationRequestBundle {
    public static final ParcelCreator CREATOR = new ParcelCreator(15);
    public final LocationRequest request;
    /**
     * Stored by reference; the list is not copied or checked, so null or a list changed later
     * passes straight through.
     */
    public final List holders;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    /**
     * Kept as a long exactly as given; no unit or range is enforced here.
     */
    public final long time;

    public LocationRequestBundle(LocationRequest request, List holders, boolean firstFlag, boolean secondFlag,
            boolean thirdFlag, boolean fourthFlag, long time) {
        this.request = request;
        this.holders = holders;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.time = time;
    }
}
