/*
 * Writes each event and its Bundle to logcat at INFO under the AppEvents tag, prefixed by an
 * application id that is fixed at construction.
 */
package Q0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs app events for an application id (the context's package when none is given). */
public final class AppEventsLogger {
    public final String applicationId;

    public AppEventsLogger(Context context, String appId) {
        // A null appId falls back to the context's package name, so the log prefix is never null.
        this.applicationId = appId != null ? appId : context.getPackageName();
    }

    public void logEvent(String event, Bundle params) {
        Log.i("AppEvents", applicationId + ": " + event + " " + params);
    }
}
