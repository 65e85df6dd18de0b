// Stands in for android.support.v4.media.session.MediaSessionCompat.QueueItem (support library).
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;

/**
 * Not Parcelable and lacks getQueueId, unlike the library.
 */
public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat n;
    public final long o;

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        n = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        o = parcel.readLong();
    }
}
