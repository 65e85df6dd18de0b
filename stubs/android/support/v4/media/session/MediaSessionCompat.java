// Stands in for the support library's MediaSessionCompat, whose class loader reads the media extras.
package android.support.v4.media.session;

public final class MediaSessionCompat {
}
