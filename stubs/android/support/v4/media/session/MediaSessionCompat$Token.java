// Stands in for android.support.v4.media.session.MediaSessionCompat.Token (support library).
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
    // the framework session token
    public final Object n;

    public MediaSessionCompat$Token(Object token) {
        n = token;
    }
}
