package app.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EntryMap {
    public final n3.c_2 entries;
    public final int version;

    public EntryMap(int version, n3.c_2 entries) {
        this.version = version;
        this.entries = entries;
    }

    /**
     * Folds each entry into B3.g_2.a through m, storing the value's a field. The version is kept
     * as given.
     */
    public static EntryMap fromEntries(int version, HashMap map) {
        n3.c_2 recordIndex = B3.g_2.a;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            recordIndex = recordIndex.m((B3.h) entry.getKey(), ((M_2) entry.getValue()).a);
        }
        return new EntryMap(version, recordIndex);
    }
}
