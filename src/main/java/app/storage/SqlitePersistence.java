/*
 * Opens a writable SQLite database through SchemaHelper, runs an OverlayTask inside one
 * transaction and binds query arguments by their runtime type. Transactions holds begin and commit
 * counters.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Log;

/** The store's SQLite persistence. */
public final class SqlitePersistence {
    public final SQLiteDatabase db;
    public final Transactions transactions = new Transactions();

    public SqlitePersistence(Context context, String name, k_2 serializer) {
        this.db = new SchemaHelper(context, serializer, name).getWritableDatabase();
    }

    /** Runs task inside one transaction; it commits only when task returns normally. */
    public void runTransaction(String label, OverlayTask task) {
        Log.d("SqlitePersistence", "Starting transaction: " + label);
        db.beginTransactionWithListener(new TransactionListener(this));
        try {
            task.run();
            // Marked successful only after run returns. If run throws, this line is skipped,
            // endTransaction in finally rolls the work back and the exception propagates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Binds args by type, as BindingCursorFactory does for the converted values of a K4.SqlArguments list. */
    public static void bindArguments(SQLiteQuery query, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            // SQLite bind positions start at 1, so args[0] binds at position 1, while the error
            // message reports the zero-based i.
            int position = i + 1;
            if (value == null) {
                query.bindNull(position);
            } else if (value instanceof byte[]) {
                query.bindBlob(position, (byte[]) value);
            } else if (value instanceof Double) {
                query.bindDouble(position, (Double) value);
            } else if (value instanceof Integer || value instanceof Long) {
                query.bindLong(position, ((Number) value).longValue());
            } else if (value instanceof String) {
                query.bindString(position, (String) value);
            } else if (value instanceof Boolean) {
                // Booleans are stored as 1 or 0. For example, {null, 5, "a", true} binds null, 5,
                // "a" and 1 at positions 1 to 4.
                query.bindLong(position, (Boolean) value ? 1L : 0L);
            } else {
                // Arguments before the failing one stay bound when this throws.
                throw new IllegalArgumentException("Could not bind " + value + " from index " + i
                        + ": Supported types are null, byte[], double, long, boolean and String");
            }
        }
    }

    /** Counts the transactions begun and committed on the store. */
    public static final class Transactions {
        /**
         * Plain counters with no locking; countBegin and countCommit each add one.
         */
        public int begun;
        public int committed;

        public void countBegin() {
            begun++;
        }

        public void countCommit() {
            committed++;
        }
    }
}
