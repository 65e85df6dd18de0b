/*
 * Declares the callback that receives one analytics event at a time.
 */
package R2;

import android.os.Bundle;

/** Receives analytics events: origin, name, params. */
public interface AnalyticsListener {
    void logEvent(String origin, String name, Bundle params);
}
