package Q0;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Logs app events for an application id a (the context's package when none is given). */
public final class l_2 {
    public final String a;

    public l_2(Context context, String appId) {
        this.a = appId != null ? appId : context.getPackageName();
    }

    public void g(String event, Bundle params) {
        Log.i("AppEvents", a + ": " + event + " " + params);
    }
}
