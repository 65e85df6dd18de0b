/*
 * Decorates an AnalyticsListener by forwarding each origin, name and params triple to the wrapped
 * listener unchanged. Because it is itself a listener, it can be used wherever a listener is
 * expected.
 */
package R2;

import android.os.Bundle;

/** Event logger that passes each event to the analytics listener. */
public final class AnalyticsEventLogger implements AnalyticsListener {
    public final AnalyticsListener listener;

    public AnalyticsEventLogger(AnalyticsListener listener) {
        this.listener = listener;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        listener.logEvent(origin, name, params);
    }
}
