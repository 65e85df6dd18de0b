/*
 * Checks that ParcelCreator, picked by an int type code, rebuilds app, media and SafeParcel
 * objects from bytes the test writes itself. Each test fills the shared Parcel with the w, obj, o
 * and l helpers, rewinds it to position 0, and then calls read in exactly the write order. Each
 * read must consume exactly one object's bytes, or every later read starts at the wrong offset.
 * SafeParcel objects are framed with headers and patched-in sizes, so the reader can skip unknown
 * fields and reject sizes that don't fit.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.content.Intent;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.*;
import android.support.v4.media.*;
import android.support.v4.media.session.*;

import com.google.android.gms.location.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import holder.*;
import intent.*;
import location.*;
import locationclient.*;
import transition.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * One Parcel is shared by all helpers in a test; JUnit builds a fresh test instance, and so a
     * fresh Parcel, for each test method.
     */
    private final Parcel p = Parcel.obtain();

    // Reads one object of the type; newArray must make arrays of the object's class.
    private <T> T read(int type) {
        // Reads from the Parcel's current position, so consecutive calls walk through the written
        // objects one after another.
        ParcelCreator creator = new ParcelCreator(type);
        Object o = creator.createFromParcel(p);
        // newArray(1) must have the object's exact class as its component type, so a creator that
        // builds one class but makes arrays of another fails here.
        assertSame(o.getClass(), creator.newArray(1).getClass().getComponentType());
        return (T) o;
    }

    /**
     * Dispatches on runtime type, and the order of the checks matters: null goes to writeString,
     * and Object[] is flattened recursively. A Runnable runs in place, which lets o and l write
     * nested objects at the current position. Anything left is cast to Integer, so a Double or
     * Boolean would throw ClassCastException.
     */
    private void w(Object... values) {
        for (Object v : values) {
            if (v instanceof Long) p.writeLong((Long) v);
            else if (v instanceof Float) p.writeFloat((Float) v);
            else if (v == null || v instanceof String) p.writeString((String) v);
            else if (v instanceof List) p.writeStringList((List) v);
            else if (v instanceof Object[]) w((Object[]) v);
            else if (v instanceof float[]) p.writeFloatArray((float[]) v);
            else if (v instanceof Runnable) ((Runnable) v).run();
            else if (v instanceof IBinder) p.writeStrongBinder((IBinder) v);
            else if (v instanceof Parcelable) ((Parcelable) v).writeToParcel(p, 0);
            else p.writeInt((Integer) v);
        }
    }

    // Opens a field whose size follows in the next int.
    private int open(int id) {
        // Writes the header int and a zero size placeholder, then returns the body start that
        // close later needs.
        w(0xFFFF0000 | id, 0);
        return p.dataPosition();
    }

    /**
     * Patches the placeholder 4 bytes before start with the body length, then returns to the end.
     * Example: open at 0 writes 8 bytes and returns 8; a 12-byte body ends at 20, so close writes
     * 12 at position 4 and seeks back to 20.
     */
    private void close(int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        w(end - start);
        p.setDataPosition(end);
    }

    // Writes a SafeParcel object from (id, value) pairs; numbers carry their size in the header.
    private void obj(Object... fields) {
        // The object itself is framed like a field, so its size covers every field written inside
        // it.
        int o = open(0x4F45);
        for (int i = 0; i < fields.length; i += 2) {
            Object v = fields[i + 1];
            if (v instanceof Number) {
                // A number's header packs its byte size into the high 16 bits and the id into the
                // low 16. Example: id 3 with 5L gives 0x00080003 and then 8 bytes; an Integer or
                // Float gets size 4. Field ids must be Integers.
                w((v instanceof Long ? 8 : 4) << 16 | (Integer) fields[i], v);
            } else {
                // Strings, lists, arrays and nested writers get the extended header, sized
                // afterwards by close.
                int f = open((Integer) fields[i]);
                w(v);
                close(f);
            }
        }
        close(o);
    }

    private Runnable o(Object... fields) {
        // Defers the object write so it can sit as a field value and be written inside its
        // parent's frame.
        return () -> obj(fields);
    }

    // A typed list of one item.
    private Runnable l(Object item) {
        // Writes the count 1, then the 1 that Parcel's typed-list format puts before each non-null
        // element, then the element.
        return () -> w(1, 1, item);
    }

    private static MediaDescription desc(Uri mediaUri, Bundle extras) {
        return new MediaDescription.Builder().setMediaUri(mediaUri).setExtras(extras).build();
    }

    @Test
    public void readsAppParcels() {
        Binder binder = new Binder();
        w("id");
        p.writeByteArray(new byte[] {7});
        // Values line up with the reads below, in order. After "d" comes -1, which Parcel reads as
        // a null byte array for that list item, and then 0, the empty namedItems count. The final
        // null leaves the second IntentSenderRequest read without a sender.
        w("n", 5, List.of("a"), List.of("b"), 1, 1, "k", "v", 3, "name", List.of("c"), 1, 1, "d", -1, 0, Bundle.EMPTY,
                binder, -1, 1, new Intent("go"), "android.content.IntentSender", binder, null, 4, 6, null);
        p.setDataPosition(0);

        ParcelDataItem item = read(0);
        NamedIntItem ni = read(1);
        MediaListBundle list = read(2);
        // Concatenating fields checks many of them with one assertion: "id"+7+"n"+5, then a, b, c,
        // k, v, 3, name, d and the 0 size.
        assertEquals("id7n5abckv3named0", item.id + item.data[0] + ni.name + ni.value + list.firstKeys.get(0)
                + list.secondKeys.get(0) + list.keys.get(0) + list.entries[0].key + list.entries[0].value + list.index
                + list.name + ((ParcelDataItem) list.dataItems.get(0)).id + list.namedItems.size());
        assertTrue(((ParcelReadable) read(3)).extras.isEmpty());
        assertSame(binder, ((receiver.BinderHolder) read(13)).receiver.asBinder());
        ParcelReader ar = read(19);
        assertEquals("-1go", ar.resultCode + ar.data.getAction());
        IntentSenderRequest rq = read(20);
        assertEquals("truenull46", (rq.intentSender != null) + "" + rq.fillInIntent + rq.flagsMask
                + rq.flagsValues);
        // The trailing null gives no IntentSender, and the reader is expected to throw
        // NullPointerException on it.
        assertThrows(NullPointerException.class, () -> read(20));
    }

    @Test
    public void readsMediaParcels() {
        String uriKey = "android.support.v4.media.description.MEDIA_URI";
        Uri extra = Uri.parse("x:extra");
        Uri plain = Uri.parse("x:plain");
        Bundle only = new Bundle();
        only.putParcelable(uriKey, extra);
        // The only other entry in this bundle is the URI. Once the URI is lifted out, d1's extras
        // come back null, while more keeps "keep", so d2's extras hold one entry.
        only.putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true);
        Bundle more = new Bundle();
        more.putParcelable(uriKey, extra);
        more.putInt("keep", 1);
        w(2, desc(plain, null), desc(plain, only), desc(null, more), more, 3, 2.5f,
                desc(null, null), 8L, new ResultReceiver(null));
        p.writeParcelable(plain, 0);
        // The five ints feed ParcelableVolumeInfo and the rest feed PlaybackStateCompat: 3, 100L,
        // 1.5f, 6L and 9L join to "31001.569".
        w(1, 2, 3, 4, 5, 3, 100L, 1.5f, 6L, 9L);
        p.setDataPosition(0);

        MediaBrowserCompat$MediaItem item = read(4);
        assertEquals("2" + plain + null, item.n + "" + item.o.u + item.o.t);
        MediaDescriptionCompat d1 = read(5);
        // The URI stored in extras wins over the description's own media URI.
        assertEquals(extra + "null", d1.u + "" + d1.t);
        MediaDescriptionCompat d2 = read(5);
        assertEquals(extra + "11", d2.u + "" + d2.t.size() + d2.t.getInt("keep"));
        assertEquals(1, ((MediaMetadataCompat) read(6)).n.getInt("keep"));
        RatingCompat r = read(7);
        assertEquals("32.5", r.n + "" + r.o);
        assertEquals(8, ((MediaSessionCompat$QueueItem) read(8)).o);
        assertNotNull(((MediaSessionCompat$ResultReceiverWrapper) read(9)).n);
        assertEquals(plain, ((MediaSessionCompat$Token) read(10)).n);
        ParcelableVolumeInfo v = read(11);
        // The ints were written as 1 to 5 but land as n=1, o=5, p=2, q=3, r=4, which gives
        // "15234".
        assertEquals("15234", "" + v.n + v.o + v.p + v.q + v.r);
        PlaybackStateCompat ps = read(12);
        assertEquals("31001.569", "" + ps.n + ps.o + ps.p + ps.q + ps.r);
    }

    @Test
    public void readsSafeParcels() {
        obj(6, "s", 1, 3, 9, 5L, 1, 7); // 14: any order, unknown 9 skipped, last 1 wins, absent 2 default
        obj(2, o(14, 42L, 5, l(o()))); // 16 holding a 15 holding a holder
        obj(1, 2, 8, l(new Object[] {7, 1, 99L}), 7, o()); // 17
        obj(1, new Object[] {16, "busy"}); // 18
        obj(); // 21
        obj(5, l(o(2, 3))); // 22 holding a 28
        obj(7, 2.5f, 4, 1, 6, 3); // 23
        obj(); // 24
        obj(1, l(o()), 3, 1); // 25 holding a 23
        obj(2, o(4, 1)); // 26 holding a 27
        obj(1, new float[] {1, 2}, 7, 300, 4, 0.5f); // default: float array, byte narrowing
        obj(); // 15
        obj(); // 27
        obj(); // 28
        p.setDataPosition(0);

        PendingIntentRequest pi = read(14);
        // The code is 7 because the second id-1 field overwrites the 3, and the binder stays null
        // because it was never written.
        assertEquals("7snull", pi.code + pi.tag + pi.binder);
        LocationRequestUpdate up = read(16);
        // code keeps its default 1, the nested bundle's time is 42 from field 14, and the empty
        // holder's request has priority 102.
        assertEquals("142102", up.code + "" + up.bundle.time
                + ((LocationRequestHolder) up.bundle.holders.get(0)).request.priority);
        LocationRequestSettings st = read(17);
        ActivityTransitionEvent ev = (ActivityTransitionEvent) st.events.get(0);
        // Field 1 sets code 2, the raw event's third value 99L lands in elapsedRealtimeNanos, and
        // the empty parent leaves first null.
        assertEquals("299null", st.code + "" + ev.elapsedRealtimeNanos + st.parent.first);
        assertEquals("busy", ((StatusResult) read(18)).status.message);
        read(21);
        LocationAvailability av = read(22);
        ActivityRecognitionRequest ar = av.requests[0];
        // Only field 2 of the inner object is written (3); statusCode 1000 and firstTime -1 are
        // defaults.
        assertEquals("10003-1", av.statusCode + "" + ar.secondCode + ar.firstTime);
        LocationRequest rq = read(23);
        // minDistance 2.5 and maxUpdates 3 come from the written fields, while interval keeps
        // 3600000 and workSource is set though never written.
        assertEquals("2.533600000true", "" + rq.minDistance + rq.maxUpdates + rq.interval + (rq.workSource != null));
        // An empty LocationResult reuses the static LocationResult.o list instead of building a
        // new one.
        assertSame(LocationResult.o, ((LocationResult) read(24)).locations);
        LocationRequestList rl = read(25);
        assertTrue(rl.secondFlag && !rl.firstFlag && rl.requests.get(0) instanceof LocationRequest);
        StatusSettingsResult sr = read(26);
        // Setting field 4 in the nested object turns on flags[3] only.
        assertTrue(sr.status == null && sr.flags.flags[3] && !sr.flags.flags[4]);
        SensorDataPoint pt = read(-1);
        assertArrayEquals(new float[] {1, 2}, pt.values, 0f);
        // 300 is narrowed to a byte: 300 - 256 = 44, followed by 0.5 and the default timestamp 0.
        assertEquals("440.50", pt.byteValue + "" + pt.first + pt.timestamp);
        assertEquals(Long.MAX_VALUE, ((LocationRequestBundle) read(15)).time);
        read(27);
        read(28);
    }

    @Test
    public void rejectsMalformedSafeParcels() {
        // Three broken objects are written back to back, and the loop rewinds to each start.
        obj(1, 5L); // an int field of the wrong size
        int past = p.dataPosition();
        int o = open(0x4F45);
        // The header claims 8 bytes for id 9, but the object's size, patched by close, counts only
        // this 4-byte header.
        w(8 << 16 | 9); // a field past the object's end
        close(o);
        int truncated = p.dataPosition();
        obj(1, 1);
        // Cutting 4 bytes drops the int value of the last field, so its header points past the
        // data's end.
        p.setDataSize(p.dataPosition() - 4);
        for (int start : new int[] {0, past, truncated}) {
            p.setDataPosition(start);
            assertThrows(BadParcelableException.class, () -> read(28));
        }
    }
}
