/*
 * Brings a SQLite schema forward by executing the DDL for each version above the given one, in
 * ascending order.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

/** The store's schema steps, one per version that changed it. */
public final class SchemaSteps {
    public final SQLiteDatabase db;

    public SchemaSteps(SQLiteDatabase db, int kind, k_2 serializer) {
        this.db = db;
    }

    /** Applies the steps after version from, up to 17. */
    public void runSteps(int from) {
        // from is exclusive: from 0 runs steps 1, 2 and 17; from 2 runs only 17; from 17 or more
        // runs nothing. Versions with no case change nothing.
        for (int version = from + 1; version <= 17; version++) {
            switch (version) {
                case 1:
                    db.execSQL("CREATE TABLE remote_documents (path TEXT PRIMARY KEY,"
                            + " read_time_seconds INTEGER, read_time_nanos INTEGER, contents BLOB)");
                    break;
                case 2:
                    db.execSQL("CREATE TABLE document_overlays (path TEXT PRIMARY KEY,"
                            + " version INTEGER, overlay BLOB)");
                    break;
                // The index is built on remote_documents, so step 1 must already have run on this
                // database.
                case 17:
                    db.execSQL("CREATE INDEX remote_documents_read_time"
                            + " ON remote_documents (read_time_seconds, read_time_nanos)");
                    break;
            }
        }
    }
}
