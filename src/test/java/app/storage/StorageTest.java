/*
 * Tests the storage layer against real SQLite through Robolectric. BindingCursorFactory binds
 * values by Java type, DocumentParseTask parses and filters records, EntryMap and StoreConfig are
 * built, SchemaHelper creates and migrates a database, and TransactionListener counts
 * transactions. The schema test reopens the same file through SchemaHelper and then
 * SqlitePersistence, so the second open sees the first one's changes.
 */
package app.storage;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * kind 0 passes args as an Object[], and kind 1 passes them as K4.SqlArguments. moveToFirst
     * makes the single result row readable.
     */
    private static Cursor query(SQLiteDatabase db, Object args, int kind, String sql) {
        Cursor c = db.rawQueryWithFactory(new BindingCursorFactory(args, kind), sql, null, null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void cursorFactoryBindsByType() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        Object[] values = {null, new byte[] {7}, 2.5, 3, 4L, "s", true};
        Cursor c = query(db, values, 0, "SELECT ?,?,?,?,?,?,?");
        int[] types = {Cursor.FIELD_TYPE_NULL, Cursor.FIELD_TYPE_BLOB, Cursor.FIELD_TYPE_FLOAT,
            Cursor.FIELD_TYPE_INTEGER, Cursor.FIELD_TYPE_INTEGER, Cursor.FIELD_TYPE_STRING, Cursor.FIELD_TYPE_INTEGER};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], c.getType(i));
        // A Boolean binds as INTEGER, so true reads back as 1.
        assertEquals(1, c.getLong(6));
        // In the SqlArguments form a List of numbers binds as a blob of those bytes, and false
        // binds as 0.
        c = query(db, new K4.SqlArguments(Arrays.asList(Arrays.asList(1, 2), "a", 3, false)), 1, "SELECT ?,?,?,?");
        assertArrayEquals(new byte[] {1, 2}, c.getBlob(0));
        assertEquals("a", c.getString(1));
        assertEquals(3, c.getLong(2));
        assertEquals(0, c.getLong(3));
        assertTrue(query(db, new K4.SqlArguments(null), 1, "SELECT ?").isNull(0));
        // A Float binds in neither form, and the message names the value and its index.
        for (Object args : new Object[] {new Object[] {"x", 1f}, new K4.SqlArguments(Arrays.asList("x", 1f))}) {
            try {
                query(db, args, args instanceof K4.SqlArguments ? 1 : 0, "SELECT ?,?");
                fail();
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage().startsWith("Could not bind 1.0 from index 1:"));
            }
        }
    }

    @Test
    public void parseTaskStampsAndFilters() {
        A2.StoreWriter owner = new A2.StoreWriter(null, new F3.WriterFactory(new k_2()));
        HashMap results = new HashMap();
        // Input is "<key>\n<contents>". The two ints become the read time's seconds and nanos, and
        // a null filter keeps everything.
        new DocumentParseTask(owner, "rooms/a\nhi".getBytes(), 5, 6, null, results).run();
        new DocumentParseTask(owner, "rooms/b\nno".getBytes(), 5, 6, r -> false, results).run();
        new DocumentParseTask(owner, "rooms/c\nok".getBytes(), 5, 6, r -> ((B3.KeyedRecord) r).contents.equals("ok"), results).run();
        // rooms/b is dropped by its filter, so only a and c are stored.
        assertEquals(2, results.size());
        B3.KeyedRecord record = (B3.KeyedRecord) results.get(new B3.RecordKey("rooms/a"));
        assertEquals("hi", record.contents);
        assertEquals(5, record.readTime.timestamp.seconds);
        assertEquals(6, record.readTime.timestamp.nanos);
        try {
            // Without a newline there is no key, so parsing fails with IllegalStateException.
            new DocumentParseTask(owner, "nokey".getBytes(), 0, 0, null, results).run();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("MaybeDocument failed to parse: "));
        }
    }

    @Test
    public void entryMapFoldsEveryEntry() {
        HashMap map = new HashMap();
        map.put(new B3.RecordKey("b"), new StoredEntry("two"));
        map.put(new B3.RecordKey("a"), new StoredEntry("one"));
        EntryMap entries = EntryMap.fromEntries(9, map);
        assertEquals(9, entries.version);
        // "b" was inserted first, but the values come out ordered by key.
        assertEquals(Arrays.asList("one", "two"), Arrays.asList(entries.entries.entries.values().toArray()));
        assertTrue(B3.RecordIndexes.EMPTY.entries.isEmpty());
    }

    @Test
    public void configProvidersReadSourceOnEveryGet() {
        k_2 serializer = new k_2();
        ConfigSource source = new ConfigSource();
        StoreConfig config = new StoreConfig(new E6.Scheduler(), new F3.WriterFactory(serializer), source);
        assertSame(serializer, config.writer.serializer);
        // The source is changed after the config is built, and get still sees the new values
        // because each call reads the source again.
        source.b = "b1";
        source.f = "f1";
        assertEquals("b1", config.firstProvider.get());
        source.b = "b2";
        assertEquals("b2", config.firstProvider.get());
        assertEquals("f1", config.secondProvider.get());
    }

    private static boolean hasTable(SQLiteDatabase db, String name) {
        try (Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE name = ?", new String[] {name})) {
            return c.moveToFirst();
        }
    }

    @Test
    public void schemaHelperCreatesUpgradesAndKeeps() {
        File file = context.getDatabasePath("up.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Builds an old version-2 database that has only remote_documents, for the upgrade path.
        old.execSQL("CREATE TABLE remote_documents (path TEXT, read_time_seconds, read_time_nanos)");
        old.setVersion(2);
        old.close();
        SQLiteDatabase db = new SchemaHelper(context, new k_2(), "up.db").getWritableDatabase();
        // The upgrade adds remote_documents_read_time but not document_overlays, which only the
        // fresh database below gets.
        assertFalse(hasTable(db, "document_overlays"));
        assertTrue(hasTable(db, "remote_documents_read_time"));
        try (Cursor c = db.rawQuery("PRAGMA locking_mode", null)) {
            c.moveToFirst();
            assertEquals("exclusive", c.getString(0));
        }
        // Stamping a newer version, 20, checks that reopening brings it back to 17 and keeps the
        // existing tables.
        db.setVersion(20);
        db.close();
        db = new SqlitePersistence(context, "up.db", new k_2()).db;
        assertEquals(17, db.getVersion());
        assertTrue(hasTable(db, "remote_documents_read_time"));
        db = new SqlitePersistence(context, "new.db", new k_2()).db;
        assertTrue(hasTable(db, "document_overlays"));
        assertTrue(hasTable(db, "remote_documents_read_time"));
    }

    @Test
    public void listenerReportsBeginAndCommitOnly() {
        SqlitePersistence store = new SqlitePersistence(context, "tx.db", new k_2());
        SQLiteDatabase db = store.db;
        db.beginTransactionWithListener(new TransactionListener(store));
        db.execSQL("INSERT INTO document_overlays (path) VALUES ('a')");
        db.setTransactionSuccessful();
        db.endTransaction();
        db.beginTransactionWithListener(new TransactionListener(store));
        // This transaction ends without setTransactionSuccessful, so it counts as begun but not
        // committed.
        db.endTransaction();
        assertEquals(2, store.transactions.begun);
        assertEquals(1, store.transactions.committed);
    }
}
