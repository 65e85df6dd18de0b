/*
 * Persistent sorted map: each insert copies all entries into a fresh TreeMap, so earlier versions
 * never change and every insert costs time linear in the size.
 */
package n3;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/** An immutable map sorted by its keys' natural order. */
public final class ImmutableSortedMap {
    public final SortedMap entries;

    public ImmutableSortedMap(TreeMap entries) {
        // The passed TreeMap is wrapped, not copied, so the caller must not change it afterwards.
        this.entries = Collections.unmodifiableSortedMap(entries);
    }

    /** Returns a new map with the entry added; this one is unchanged. */
    public ImmutableSortedMap insert(Object key, Object value) {
        TreeMap copy = new TreeMap(entries);
        // An existing equal key has its value replaced in the copy only.
        copy.put(key, value);
        return new ImmutableSortedMap(copy);
    }
}
