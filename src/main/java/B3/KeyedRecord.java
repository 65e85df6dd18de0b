package B3;

/** A stored record: key a, contents b and read time d. */
public final class KeyedRecord {
    public final RecordKey a;
    public final String b;
    public SnapshotVersion d;

    public KeyedRecord(RecordKey a, String b) {
        this.a = a;
        this.b = b;
    }
}
