/*
 * Copies every row of remote_documents into document_overlays on the database of the
 * SqlitePersistence reached through handler.target, which must be one or the cast throws. INSERT
 * OR REPLACE keys on path, so an existing overlay for a path is overwritten; read_time_seconds
 * becomes version and contents becomes overlay.
 */
package app.storage;

public final class OverlayTask implements Runnable {
    public final PlatformHandler handler;
    public final int kind;

    public OverlayTask(PlatformHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /** kind 2 (the only one made) builds an overlay from every stored remote document. */
    @Override
    public void run() {
        ((SqlitePersistence) handler.target).db.execSQL("INSERT OR REPLACE INTO document_overlays"
                + " (path, version, overlay)"
                + " SELECT path, read_time_seconds, contents FROM remote_documents");
    }
}
