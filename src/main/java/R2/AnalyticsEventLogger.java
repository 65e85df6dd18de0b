package R2;

import android.os.Bundle;

/** Event logger that passes each event to the analytics listener b. */
public final class AnalyticsEventLogger implements AnalyticsListener {
    public final AnalyticsListener b;

    public AnalyticsEventLogger(AnalyticsListener b) {
        this.b = b;
    }

    @Override
    public void a(String origin, String name, Bundle params) {
        b.a(origin, name, params);
    }
}
