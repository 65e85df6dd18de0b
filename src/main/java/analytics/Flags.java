/*
 * Declares the shared flag constants: batch upload on, 5000 ms minimum latency, trigger URI max
 * age 30 × 86400000 = 2592000000 ms, and 10000 ms upload delay.
 */
package analytics;

/** The configuration flags and their defaults. */
public final class Flags {
    public static final ConfigFlag SGTM_BATCH_UPLOAD = new ConfigFlag(true);
    public static final ConfigFlag UPLOAD_MIN_LATENCY = new ConfigFlag(5000L);
    /** 30 days. */
    public static final ConfigFlag TRIGGER_URI_MAX_AGE = new ConfigFlag(2592000000L);
    public static final ConfigFlag UPLOAD_DELAY = new ConfigFlag(10000L);
}
