/*
 * Provides one shared empty n3.ImmutableSortedMap, built over a fresh TreeMap with natural
 * ordering, as the starting index.
 */
package B3;

import java.util.TreeMap;

public final class RecordIndexes {
    /** The empty record index. */
    public static final n3.ImmutableSortedMap EMPTY = new n3.ImmutableSortedMap(new TreeMap());
}
