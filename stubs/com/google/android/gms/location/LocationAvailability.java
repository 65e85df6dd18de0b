// Stands in for com.google.android.gms.location.LocationAvailability (Google Play services).
package com.google.android.gms.location;

import location.ActivityRecognitionRequest;

/**
 * Not Parcelable and lacks isLocationAvailable, unlike the Play services class.
 */
public final class LocationAvailability {
    public final int statusCode;
    public final int firstCode;
    public final int secondCode;
    public final long time;
    public final ActivityRecognitionRequest[] requests;

    public LocationAvailability(int statusCode, int firstCode, int secondCode, long time,
            ActivityRecognitionRequest[] requests) {
        this.statusCode = statusCode;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.time = time;
        this.requests = requests;
    }
}
