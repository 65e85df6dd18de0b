package n3;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

/** An immutable map sorted by its keys' natural order. */
public final class ImmutableSortedMap {
    public final SortedMap a;

    public ImmutableSortedMap(TreeMap entries) {
        this.a = Collections.unmodifiableSortedMap(entries);
    }

    /** Returns a new map with the entry added; this one is unchanged. */
    public ImmutableSortedMap m(Object key, Object value) {
        TreeMap copy = new TreeMap(a);
        copy.put(key, value);
        return new ImmutableSortedMap(copy);
    }
}
