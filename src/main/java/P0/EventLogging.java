/*
 * Holds one process-wide volatile switch, so isEnabled sees writes made on any thread.
 */
package P0;

/** Whether app events are logged. */
public final class EventLogging {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
