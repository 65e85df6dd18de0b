package app.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EntryMap {
    public final n3.ImmutableSortedMap entries;
    public final int version;

    public EntryMap(int version, n3.ImmutableSortedMap entries) {
        this.version = version;
        this.entries = entries;
    }

    /**
     * Folds each entry into B3.RecordIndexes.EMPTY through insert, storing the entry's value. The version is kept
     * as given.
     */
    public static EntryMap fromEntries(int version, HashMap map) {
        n3.ImmutableSortedMap recordIndex = B3.RecordIndexes.EMPTY;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            recordIndex = recordIndex.insert((B3.RecordKey) entry.getKey(), ((StoredEntry) entry.getValue()).value);
        }
        return new EntryMap(version, recordIndex);
    }
}
