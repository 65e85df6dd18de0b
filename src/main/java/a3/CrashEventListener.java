/*
 * Declares one callback that takes the Bundle of parameters for a crash event.
 */
package a3;

import android.os.Bundle;

/** Receives a crash event for analytics. */
public interface CrashEventListener {
    void logCrashEvent(Bundle params);
}
