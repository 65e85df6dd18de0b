/*
 * Decodes one stored document payload, stamps it with a read time built from seconds and nanos,
 * and adds it to a results map shared with other tasks when the optional filter accepts it or no
 * filter is given.
 */
package app.storage;

import java.util.HashMap;

public final class DocumentParseTask implements Runnable {
    public final A2.StoreWriter owner;
    public final byte[] payload;
    public final int seconds;
    public final int nanos;
    public final RecordFilter filter;
    public final HashMap results;

    public DocumentParseTask(A2.StoreWriter owner, byte[] payload, int seconds, int nanos, RecordFilter filter, HashMap results) {
        this.owner = owner;
        this.payload = payload;
        this.seconds = seconds;
        this.nanos = nanos;
        this.filter = filter;
        this.results = results;
    }

    @Override
    public final void run() {
        B3.KeyedRecord load;
        try {
            load = this.owner.serializer.decodeMaybeDocument(D3.StoredDocument.parseFrom(this.payload));
            load.readTime = new B3.SnapshotVersion(new P2.Timestamp(this.seconds, this.nanos));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            z3.Assert.fail("MaybeDocument failed to parse: %s", e);
            throw null;
        }
        if (this.filter == null || ((Boolean) this.filter.apply(load)).booleanValue()) {
            // The results map is shared, so each put is made while holding its lock; a later put
            // for the same key replaces the earlier one.
            synchronized (this.results) {
                this.results.put(load.key, load);
            }
        }
    }
}
