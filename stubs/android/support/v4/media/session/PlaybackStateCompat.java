// Stands in for android.support.v4.media.session.PlaybackStateCompat (support library).
package android.support.v4.media.session;

import android.os.Parcel;

public final class PlaybackStateCompat {
    // state, position, speed, actions, update time
    public final int n;
    public final long o;
    public final float p;
    public final long q;
    public final long r;

    /**
     * Reads only five values; the support library also reads the error message, custom actions,
     * active item and extras.
     */
    public PlaybackStateCompat(Parcel parcel) {
        n = parcel.readInt();
        o = parcel.readLong();
        p = parcel.readFloat();
        q = parcel.readLong();
        r = parcel.readLong();
    }
}
