/*
 * Wraps a path string as a key whose ordering, equality and hash all come from that path, so keys
 * behave the same in hash maps and sorted maps.
 */
package B3;

/** A record key; keys compare by their path. */
public final class RecordKey implements Comparable<RecordKey> {
    public final String path;

    public RecordKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(RecordKey other) {
        // String.compareTo orders by UTF-16 code units, so "a/b" sorts before "a/c" and "B" sorts
        // before "a".
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RecordKey && path.equals(((RecordKey) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
