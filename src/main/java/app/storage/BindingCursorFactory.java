/*
 * Acts as the SQLite cursor factory that binds a query's arguments onto the SQLiteQuery just
 * before the cursor over it is built. The kind chosen at construction decides how args is read:
 * kind 0 hands an Object[] to SqlitePersistence.bindArguments, while any other kind walks a
 * K4.SqlArguments list and binds each converted value by its runtime type. Either way newCursor
 * then returns a plain SQLiteCursor over the same driver, table name and now-bound query.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.List;

/**
 * Binds query arguments before the cursor is created. kind 0 passes an Object[] to SqlitePersistence.bindArguments. Any
 * other kind reads the list from a K4.SqlArguments.
 */
public final class BindingCursorFactory implements SQLiteDatabase.CursorFactory {
    /**
     * Selects the binding path in newCursor; 0 means args is an Object[], and any other value
     * means args is a K4.SqlArguments.
     */
    public final int kind;
    public final Object args;

    public BindingCursorFactory(Object args, int kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.kind) {
            case 0:
                SqlitePersistence.bindArguments(sQLiteQuery, (Object[]) this.args);
                break;
            default:
                List list = ((K4.SqlArguments) this.args).values;
                // A null values list binds nothing and goes straight to building the cursor.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each raw value is first converted by K4.SqlArguments.convert, and only the converted
                        // value's type decides the binding.
                        Object value = K4.SqlArguments.convert(list.get(i));
                        // SQLite bind positions start at 1.
                        int position = i + 1;
                        if (value == null) {
                            sQLiteQuery.bindNull(position);
                        } else if (value instanceof byte[]) {
                            sQLiteQuery.bindBlob(position, (byte[]) value);
                        } else if (value instanceof Double) {
                            sQLiteQuery.bindDouble(position, ((Double) value).doubleValue());
                        } else if (value instanceof Integer) {
                            // Integers are bound as SQLite integers just like Long; for example 7
                            // binds as 7L.
                            sQLiteQuery.bindLong(position, ((Integer) value).intValue());
                        } else if (value instanceof Long) {
                            sQLiteQuery.bindLong(position, ((Long) value).longValue());
                        } else if (value instanceof String) {
                            sQLiteQuery.bindString(position, (String) value);
                        } else if (value instanceof Boolean) {
                            // Booleans are stored as integers: true binds 1 and false binds 0.
                            sQLiteQuery.bindLong(position, ((Boolean) value).booleanValue() ? 1L : 0L);
                        } else {
                            // Any other converted type aborts cursor creation; the reported index
                            // is zero-based, one less than the bind position.
                            throw new IllegalArgumentException("Could not bind " + value + " from index " + i
                                    + ": Supported types are null, byte[], double, long, boolean and String");
                        }
                    }
                }
                break;
        }
        return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
    }
}
