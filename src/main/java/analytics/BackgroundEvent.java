/*
 * Captures one backgrounding moment with two clocks, an elapsed-time reading and a wall-clock
 * timestamp, plus a HostRef.
 */
package analytics;

import refs.HostRef;

/** The app went to the background; owner points to the ActivityTracker. */
public final class BackgroundEvent {
    public final HostRef owner;
    public final long elapsedMillis;
    public final long timestampMillis;

    public BackgroundEvent(HostRef owner, long elapsedMillis, long timestampMillis) {
        this.owner = owner;
        this.elapsedMillis = elapsedMillis;
        this.timestampMillis = timestampMillis;
    }
}
