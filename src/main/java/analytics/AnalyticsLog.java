/*
 * Exposes one writer per Android log priority, each printing to logcat under the Analytics tag.
 * logValue and logValues append their values after a colon.
 */
package analytics;

import android.util.Log;

/** The analytics log: one writer per level, each to android.util.Log. */
public final class AnalyticsLog {
    public final Level debug = new Level(Log.DEBUG);
    public final Level info = new Level(Log.INFO);
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // println takes the priority explicitly, so each Level instance always writes at its
            // own fixed priority.
            Log.println(priority, "Analytics", message);
        }

        public void logValue(Object value, String message) {
            // Example: logValue(2, "Trigger registered") prints "Trigger registered: 2".
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            // Example: logValues(3, "x", "Sent") prints "Sent: 3, x".
            log(message + ": " + first + ", " + second);
        }
    }
}
