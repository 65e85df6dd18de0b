/*
 * Creates and versions an SQLite database with one events table of integer id and blob payload.
 * SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the version passed in is newer
 * than the stored one.
 */
package E1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the events database, at schema version SCHEMA_VERSION. */
public final class EventsOpenHelper extends SQLiteOpenHelper {
    public static final int SCHEMA_VERSION = 1;

    public EventsOpenHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops the table and rebuilds it empty, so every stored event is discarded
        // rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
