package Q0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs app events for an application id a (the context's package when none is given). */
public final class AppEventsLogger {
    public final String a;

    public AppEventsLogger(Context context, String appId) {
        this.a = appId != null ? appId : context.getPackageName();
    }

    public void g(String event, Bundle params) {
        Log.i("AppEvents", a + ": " + event + " " + params);
    }
}
