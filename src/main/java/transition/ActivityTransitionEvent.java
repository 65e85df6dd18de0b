/*
 * Immutable transition event of an activity type, a transition type and an elapsed-realtime
 * timestamp in nanoseconds, rebuilt from parcels by its CREATOR.
 */
package transition;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityTransitionEvent {
    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new Parcelable.Creator<ActivityTransitionEvent>() {
        @Override
        public ActivityTransitionEvent createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the two ints and then the long are read
            // in the constructor's order; the parcel must have been written in that order.
            return new ActivityTransitionEvent(parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public ActivityTransitionEvent[] newArray(int size) {
            // Elements start null.
            return new ActivityTransitionEvent[size];
        }
    };
    public final int activityType;
    public final int transitionType;
    public final long elapsedRealtimeNanos;

    ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealtimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
    }
}
