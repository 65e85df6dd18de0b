/*
 * Adds up engaged milliseconds between elapsed-realtime readings. When run, the timeout task marks
 * the session inactive and restarts the count.
 */
package analytics;

import android.os.SystemClock;

/** Adds up the time the app is engaged; the timeout task ends an idle session. */
public final class SessionTimer {
    public final ScheduledTask timeoutTask = new ScheduledTask(() -> update(false, true, SystemClock.elapsedRealtime()));
    public boolean active = true;
    public long lastMillis = SystemClock.elapsedRealtime();
    public long engagedMillis;

    /** Adds the time since the last update while active; restart starts the count again. */
    public synchronized void update(boolean active, boolean restart, long elapsedMillis) {
        // Example: while active with lastMillis 1000, update(true, false, 4000) adds 3000. Time
        // that passes while inactive is not added at the next update.
        if (this.active) engagedMillis += elapsedMillis - lastMillis;
        // Zeroing happens after the addition, so the span just measured is dropped as well.
        if (restart) engagedMillis = 0L;
        lastMillis = elapsedMillis;
        this.active = active;
    }
}
