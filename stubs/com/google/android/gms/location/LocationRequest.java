// Stands in for com.google.android.gms.location.LocationRequest (Google Play services).
package com.google.android.gms.location;

import android.os.WorkSource;

import app.parcel.ParcelCreator;
import locationclient.LocationRequestSettings;

/**
 * Not Parcelable and has no getters such as getPriority, unlike the Play services class.
 */
public final class LocationRequest {
    public static final ParcelCreator CREATOR = new ParcelCreator(23);
    public final int priority;
    public final long interval;
    public final long minInterval;
    public final long delay;
    public final long duration;
    public final long expiry;
    public final int maxUpdates;
    public final float minDistance;
    public final boolean flag;
    public final long maxAge;
    public final int firstMode;
    public final int secondMode;
    public final boolean otherFlag;
    public final WorkSource workSource;
    public final LocationRequestSettings settings;

    public LocationRequest(int priority, long interval, long minInterval, long delay, long duration, long expiry,
            int maxUpdates, float minDistance, boolean flag, long maxAge, int firstMode, int secondMode,
            boolean otherFlag, WorkSource workSource, LocationRequestSettings settings) {
        this.priority = priority;
        this.interval = interval;
        this.minInterval = minInterval;
        this.delay = delay;
        this.duration = duration;
        this.expiry = expiry;
        this.maxUpdates = maxUpdates;
        this.minDistance = minDistance;
        this.flag = flag;
        this.maxAge = maxAge;
        this.firstMode = firstMode;
        this.secondMode = secondMode;
        this.otherFlag = otherFlag;
        this.workSource = workSource;
        this.settings = settings;
    }
}
