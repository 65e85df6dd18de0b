package app.storage;

/** A stored entry; a is the value EntryMap indexes. */
public final class StoredEntry {
    public final Object a;

    public StoredEntry(Object a) {
        this.a = a;
    }
}
