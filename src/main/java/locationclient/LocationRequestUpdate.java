/*
 * Immutable update message carrying a code, a LocationRequestBundle, three binders, a
 * PendingIntent and a tag, all stored exactly as passed.
 */
package locationclient;

import android.app.PendingIntent;
import android.os.IBinder;

public final class LocationRequestUpdate {
    public final int code;
    public final LocationRequestBundle bundle;
    /**
     * The three binders and the PendingIntent are independent; the constructor neither requires
     * any to be non-null nor checks that only one is set.
     */
    public final IBinder binder;
    public final IBinder secondBinder;
    public final PendingIntent pendingIntent;
    public final IBinder thirdBinder;
    public final String tag;

    public LocationRequestUpdate(int code, LocationRequestBundle bundle, IBinder binder, IBinder secondBinder,
            PendingIntent pendingIntent, IBinder thirdBinder, String tag) {
        this.code = code;
        this.bundle = bundle;
        this.binder = binder;
        this.secondBinder = secondBinder;
        this.pendingIntent = pendingIntent;
        this.thirdBinder = thirdBinder;
        this.tag = tag;
    }
}
