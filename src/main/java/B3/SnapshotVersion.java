/*
 * Wraps a single P2.Timestamp as an immutable version value.
 */
package B3;

/** A snapshot version. */
public final class SnapshotVersion {
    public final P2.Timestamp timestamp;

    public SnapshotVersion(P2.Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
