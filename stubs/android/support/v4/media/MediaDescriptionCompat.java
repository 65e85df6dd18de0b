// Stands in for android.support.v4.media.MediaDescriptionCompat (support library).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import app.parcel.ParcelCreator;

/**
 * Not Parcelable and has no getters such as getMediaId, unlike the support library class.
 */
public final class MediaDescriptionCompat {
    public static final ParcelCreator CREATOR = new ParcelCreator(5);
    public final String n;
    public final CharSequence o;
    public final CharSequence p;
    public final CharSequence q;
    public final Bitmap r;
    public final Uri s;
    public final Bundle t;
    public final Uri u;
    // the framework MediaDescription this one was made from
    public Object v;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        n = mediaId;
        o = title;
        p = subtitle;
        q = description;
        r = iconBitmap;
        s = iconUri;
        t = extras;
        u = mediaUri;
    }
}
