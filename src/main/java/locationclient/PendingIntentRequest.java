/*
 * Immutable request holding a code, two binders, a PendingIntent and a tag, stored exactly as
 * passed with no null checks.
 */
package locationclient;

import android.app.PendingIntent;
import android.os.IBinder;

public final class PendingIntentRequest {
    /**
     * Plain int; no range is enforced.
     */
    public final int code;
    public final IBinder binder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final String tag;

    public PendingIntentRequest(int code, IBinder binder, IBinder secondBinder, PendingIntent pendingIntent, String tag) {
        this.code = code;
        this.binder = binder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
