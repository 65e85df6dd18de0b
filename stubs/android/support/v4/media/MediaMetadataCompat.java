// Stands in for android.support.v4.media.MediaMetadataCompat (support library).
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Not Parcelable, unlike the support library.
 */
public final class MediaMetadataCompat {
    public final Bundle n;

    public MediaMetadataCompat(Parcel parcel) {
        n = parcel.readBundle(MediaSessionCompat.class.getClassLoader());
    }
}
