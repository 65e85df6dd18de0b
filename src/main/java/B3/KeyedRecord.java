/*
 * Pairs a RecordKey with its string contents. Only key and contents are final; readTime starts
 * null and is assigned after construction.
 */
package B3;

/** A stored record: its key, contents and read time. */
public final class KeyedRecord {
    public final RecordKey key;
    public final String contents;
    public SnapshotVersion readTime;

    public KeyedRecord(RecordKey key, String contents) {
        this.key = key;
        this.contents = contents;
    }
}
