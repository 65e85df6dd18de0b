/*
 * Runs the code as a host app would and prints what it sees. A Parcel is unparcelled through
 * ParcelCreator, SchemaHelper creates a database and its tables are listed, and a cursor call goes
 * through the engine's keyboard channel. FirebaseChannelHandler replies are also printed, one for
 * the app-and-options message and one for the app-only message.
 */
package example;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.view.View;

import app.parcel.NamedIntItem;
import app.parcel.ParcelCreator;
import app.storage.PlatformHandler;
import app.storage.SchemaHelper;
import app.storage.k_2;
import firebase.dispatch.FirebaseChannelHandler;
import messages.AppRef;
import messages.OptionsRef;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the host: Android unparcels and opens a database, the channel engine sends messages. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        Parcel parcel = Parcel.obtain();
        parcel.writeString("volume");
        parcel.writeInt(7);
        parcel.setDataPosition(0);
        // Type 1 reads the string and then the int, matching the write order above.
        NamedIntItem item = (NamedIntItem) new ParcelCreator(1).createFromParcel(parcel);
        System.out.println("ParcelCreator(1): " + item.name + " = " + item.value);

        SchemaHelper helper = new SchemaHelper(context, new k_2(), "example.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        System.out.println("SchemaHelper tables at version " + db.getVersion() + ": " + DatabaseUtils.stringForQuery(db,
                "SELECT group_concat(name, ', ') FROM sqlite_master WHERE type = 'table'", null));
        helper.close();

        c5.BinaryMessenger engine = new c5.BinaryMessenger();
        // The constructor registers the handler on "flutter/keyboard"; the target is attached
        // afterwards, but before any message arrives.
        PlatformHandler keyboard = new PlatformHandler(engine);
        k_2 cursor = new k_2(), handler = new k_2();
        cursor.view = new View(context);
        handler.cursorTarget = cursor;
        keyboard.target = handler;
        // activateSystemCursor({kind: "text"}) in the standard method codec.
        byte[] call = "\7\24activateSystemCursor\15\1\7\4kind\7\4text".getBytes(ISO_8859_1);
        // The reply's first byte is the envelope, and the result is decoded from the bytes after
        // it. The icon is read after the handler has applied the cursor.
        engine.handlers.get("flutter/keyboard").onMessage(ByteBuffer.wrap(call), reply -> System.out.println(
                "flutter/keyboard reply: envelope " + reply.get() + ", result " + c5.StandardMessageCodec.decodeMessage(reply)
                        + ", pointer icon " + cursor.view.getPointerIcon().getType()));

        // take blocks until a handler has added its reply, so each print waits for its reply.
        LinkedBlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        new FirebaseChannelHandler(0).handleMessage(
                new ArrayList<>(List.of(new AppRef("demo"), new OptionsRef(Map.of("apiKey", "k1")))), replies::add);
        System.out.println("FirebaseChannelHandler(0) reply: " + replies.take());
        new FirebaseChannelHandler(21).handleMessage(new ArrayList<>(List.of(new AppRef("demo"))), replies::add);
        System.out.println("FirebaseChannelHandler(21) reply: " + replies.take());
    }
}
