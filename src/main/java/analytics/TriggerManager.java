/*
 * Counts registered triggers atomically, so TriggerTask runs on different threads each see a
 * distinct total. It also holds one optional pending ScheduledTask.
 */
package analytics;

import java.util.concurrent.atomic.AtomicInteger;

/** Registers measurement triggers with the ad services host. */
public final class TriggerManager extends Component {
    public ScheduledTask pendingTask;
    /** Stand-in for the ad services host: the triggers it received. */
    public final AtomicInteger registered = new AtomicInteger();

    public TriggerManager(AnalyticsHost host) {
        super(host, null);
    }
}
