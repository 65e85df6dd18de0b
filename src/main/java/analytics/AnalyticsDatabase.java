/*
 * Opens the analytics.db SQLite file lazily on first write access and deletes trigger rows that
 * have no URI. Checking hasDatabase lets cleanUp skip creating a file that never existed.
 */
package analytics;

import android.database.sqlite.SQLiteDatabase;

/** The SQLite database of the upload controller. */
public final class AnalyticsDatabase extends Component {
    static final String NAME = "analytics.db";
    SQLiteDatabase db;

    public AnalyticsDatabase(UploadController controller) {
        super(controller.host, controller);
    }

    /** Whether the database file was ever created. */
    public boolean hasDatabase() {
        return host.context.getDatabasePath(NAME).exists();
    }

    /**
     * synchronized so that concurrent first calls open the database only once.
     */
    public synchronized SQLiteDatabase getWritableDb() {
        if (db == null) {
            db = host.context.openOrCreateDatabase(NAME, 0, null);
            // IF NOT EXISTS keeps the rows already in a file that is reopened.
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris(trigger_uri TEXT, timestamp_millis INTEGER NOT NULL)");
        }
        return db;
    }

    /** Deletes rows that name no trigger. */
    public void cleanUp() {
        // Deletes rows whose trigger_uri is NULL or empty; the row count that delete returns is
        // ignored.
        if (hasDatabase()) getWritableDb().delete("trigger_uris", "trigger_uri IS NULL OR trigger_uri = ''", null);
    }
}
