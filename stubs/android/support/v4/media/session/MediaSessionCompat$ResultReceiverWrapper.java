// Stands in for android.support.v4.media.session.MediaSessionCompat.ResultReceiverWrapper (support library).
package android.support.v4.media.session;

import android.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver n;
}
