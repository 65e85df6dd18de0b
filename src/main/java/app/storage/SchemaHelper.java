/*
 * Opens the store's SQLite database at schema version 17, making sure the connection is put into
 * exclusive locking mode once before any create, upgrade, downgrade or open work. Creating a
 * database runs the SchemaSteps chain from step 0 and upgrading runs it from the old version, so
 * both paths share one sequence of steps; downgrades only configure.
 */
package app.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SchemaHelper extends SQLiteOpenHelper {
    public final k_2 owner;
    public boolean configured;

    public SchemaHelper(Context context, k_2 owner, String name) {
        super(context, name, null, 17);
        this.owner = owner;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase sQLiteDatabase) {
        this.configured = true;
        Cursor cursor = sQLiteDatabase.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]);
        cursor.close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        if (!this.configured) {
            onConfigure(sQLiteDatabase);
        }
        new SchemaSteps(sQLiteDatabase, 5, this.owner).runSteps(0);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(sQLiteDatabase);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase sQLiteDatabase) {
        if (!this.configured) {
            onConfigure(sQLiteDatabase);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(sQLiteDatabase);
        }
        new SchemaSteps(sQLiteDatabase, 5, this.owner).runSteps(oldVersion);
    }
}
