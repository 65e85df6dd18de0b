/*
 * Resolves a flag from the package's override map, then from the global map under the null key,
 * then from the flag's default. The typed accessors cast the resolved Object.
 */
package analytics;

import java.util.HashMap;
import java.util.Map;

/** Answers flags, with overrides per package (the null package overrides for all). */
public final class AnalyticsConfig {
    public final Map<String, Map<ConfigFlag, Object>> overrides = new HashMap<>();
    public UploadEnvironment environment;
    /** The package whose batch uploads go out after 1000 ms. */
    public String targetId;
    /** Set when measurement runs in the remote service, which times sessions itself. */
    public boolean remote;

    public boolean isRemote() {
        return remote;
    }

    public boolean isEnabled(String packageName, ConfigFlag flag) {
        // The cast needs the resolved value to be a Boolean; asking for a Long flag here throws
        // ClassCastException.
        return (Boolean) get(packageName, flag);
    }

    public long getLong(String packageName, ConfigFlag flag) {
        return (Long) get(packageName, flag);
    }

    Object get(String packageName, ConfigFlag flag) {
        Map<ConfigFlag, Object> values = overrides.get(packageName);
        Object value = values == null ? null : values.get(flag);
        // Trace: get("p", UPLOAD_DELAY) with no override for "p" recurses to get(null,
        // UPLOAD_DELAY). With no global override either, flag.get(null) returns 10000L. The null
        // package ends the recursion.
        return value == null && packageName != null ? get(null, flag) : flag.get(value);
    }
}
