package app.storage;

public final class g_2 implements Runnable {
    public final PlatformHandler handler;
    public final int kind;

    public g_2(PlatformHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /** kind 2 (the only one made) builds an overlay from every stored remote document. */
    @Override
    public void run() {
        ((i0_2) handler.target).db.execSQL("INSERT OR REPLACE INTO document_overlays"
                + " (path, version, overlay)"
                + " SELECT path, read_time_seconds, contents FROM remote_documents");
    }
}
