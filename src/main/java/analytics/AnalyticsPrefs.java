/*
 * Opens the analytics SharedPreferences file in private mode (0), and wraps boolean keys such as
 * app_backgrounded in writers bound to that file.
 */
package analytics;

import android.content.SharedPreferences;

/** The analytics values kept in SharedPreferences. */
public final class AnalyticsPrefs extends Component {
    public final SharedPreferences store;
    public final StoredBoolean backgroundFlag = new StoredBoolean("app_backgrounded");

    public AnalyticsPrefs(AnalyticsHost host) {
        super(host, null);
        store = host.context.getSharedPreferences("analytics", 0);
    }

    /**
     * StoredBoolean is an inner class, so each one writes through the store of the AnalyticsPrefs
     * that created it.
     */
    public final class StoredBoolean {
        final String key;

        StoredBoolean(String key) {
            this.key = key;
        }

        public void set(boolean value) {
            // apply updates memory at once and writes to disk asynchronously, so a crash right
            // afterwards can lose the value.
            store.edit().putBoolean(key, value).apply();
        }
    }
}
