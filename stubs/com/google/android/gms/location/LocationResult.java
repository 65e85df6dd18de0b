// Stands in for com.google.android.gms.location.LocationResult (Google Play services).
package com.google.android.gms.location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    // the locations of a result that carries none
    public static final List o = Collections.emptyList();
    public final List locations;

    public LocationResult(List locations) {
        this.locations = locations;
    }
}
