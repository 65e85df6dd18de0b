/*
 * Each run increments the manager's counter and logs the new total at verbose, so the third run
 * logs "Trigger registered: 3".
 */
package analytics;

/** Registers one trigger; kind 3 is the only kind. */
public final class TriggerTask implements Runnable {
    final TriggerManager triggers;

    public TriggerTask(TriggerManager triggers, int kind) {
        this.triggers = triggers;
    }

    @Override
    public void run() {
        triggers.host.log.verbose.logValue(triggers.registered.incrementAndGet(), "Trigger registered");
    }
}
