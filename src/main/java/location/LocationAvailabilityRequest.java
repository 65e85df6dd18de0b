/*
 * Immutable request combining a time, an integer code, a boolean flag and a
 * LocationRequestSettings object, each set once in the constructor.
 */
package location;

import locationclient.LocationRequestSettings;

public final class LocationAvailabilityRequest {
    public final long time;
    public final int code;
    public final boolean flag;
    /**
     * Stored as given, so null is kept.
     */
    public final LocationRequestSettings settings;

    public LocationAvailabilityRequest(long time, int code, boolean flag, LocationRequestSettings settings) {
        this.time = time;
        this.code = code;
        this.flag = flag;
        this.settings = settings;
    }
}
