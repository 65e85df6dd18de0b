/*
 * Immutable wrapper holding one value set at construction.
 */
package app.storage;

/** A stored entry; value is what EntryMap indexes. */
public final class StoredEntry {
    public final Object value;

    public StoredEntry(Object value) {
        this.value = value;
    }
}
