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
    public final void onConfigure(SQLiteDatabase db) {
        this.configured = true;
        Cursor cursor = db.rawQuery("PRAGMA locking_mode = EXCLUSIVE", new String[0]);
        cursor.close();
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        if (!this.configured) {
            onConfigure(db);
        }
        // Starting from version 0 runs every step up to the current schema.
        new SchemaSteps(db, 5, this.owner).runSteps(0);
    }

    /**
     * Overridden so a downgrade keeps the existing schema instead of hitting the default
     * SQLiteOpenHelper exception.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(db);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase db) {
        if (!this.configured) {
            onConfigure(db);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (!this.configured) {
            onConfigure(db);
        }
        // Only the steps after oldVersion are applied.
        new SchemaSteps(db, 5, this.owner).runSteps(oldVersion);
    }
}
