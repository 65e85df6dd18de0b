/*
 * Reads and writes one long in SharedPreferences. Writes go through apply, so a get right after
 * set sees the new value in memory before it reaches disk.
 */
package analytics;

import android.content.SharedPreferences;

/** A long kept in SharedPreferences under one key; 0 until set. */
public final class StoredLong {
    final SharedPreferences prefs;
    final String key;

    public StoredLong(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        return prefs.getLong(key, 0L);
    }

    public void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
