/*
 * Pairs a default value with override resolution. Any non-null override wins, so a stored false or
 * 0L still overrides a true or positive default.
 */
package analytics;

/** A configuration value with a default. */
public final class ConfigFlag {
    final Object defaultValue;

    ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The override when there is one, else the default. */
    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
