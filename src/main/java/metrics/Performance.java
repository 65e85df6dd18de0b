/*
 * Singleton instance plus a static AtomicBoolean flag that starts false until set.
 */
package metrics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Performance {
   public static final Performance INSTANCE = new Performance();
   public static AtomicBoolean enabledFlag = new AtomicBoolean();
}
