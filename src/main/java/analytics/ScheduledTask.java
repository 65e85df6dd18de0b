/*
 * Wraps an action with a volatile cancelled flag, so the next run sees a cancel made on another
 * thread. Cancelling does not stop an action that is already running.
 */
package analytics;

/** A task to run later; after cancel() its run does nothing. */
public final class ScheduledTask implements Runnable {
    final Runnable action;
    public volatile boolean cancelled;

    public ScheduledTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        if (!cancelled) action.run();
    }

    public void cancel() {
        cancelled = true;
    }
}
