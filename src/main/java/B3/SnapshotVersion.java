package B3;

/** A snapshot version. */
public final class SnapshotVersion {
    public final P2.Timestamp a;

    public SnapshotVersion(P2.Timestamp a) {
        this.a = a;
    }
}
