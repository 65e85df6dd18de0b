// Stands in for android.support.v4.media.MediaBrowserCompat.MediaItem (support library).
package android.support.v4.media;

import android.os.Parcel;

/**
 * Not Parcelable, unlike the support library class.
 */
public final class MediaBrowserCompat$MediaItem {
    public final int n;
    public final MediaDescriptionCompat o;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        n = parcel.readInt();
        o = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
    }
}
