/*
 * Drives PlatformHandler, which picks its behaviour from its constructor argument (usually paired
 * with an int selector), through fake hosts and checks what it reports back. Callbacks append to
 * the shared got list, and the assertions read it in order. Tests cover network transport names,
 * cipher and transport forwarding, crash events, fragment results, accessibility messages, dialog
 * views, event logging, providers, message decoding, cursor method calls, flows, overlay building
 * and channel registration.
 */
package app.storage;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.PointerIcon;
import android.view.View;
import android.widget.FrameLayout;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.*;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformHandlerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Collects callback output in order; some assertions depend on entries added earlier in the
     * same test.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Adds capability 12 only when internet is true, then each given transport.
     */
    private static NetworkCapabilities caps(boolean internet, int... transports) {
        var b = new NetworkCapabilities.Builder();
        if (internet) b.addCapability(12);
        for (int t : transports) b.addTransportType(t);
        return b.build();
    }

    @Test
    public void describeTransports() {
        assertEquals(List.of("none"), PlatformHandler.describeTransports(null));
        // Without that capability the answer is "none", even when a transport is present.
        assertEquals(List.of("none"), PlatformHandler.describeTransports(caps(false, 1)));
        assertEquals(List.of("wifi", "ethernet", "vpn", "mobile", "bluetooth"),
                PlatformHandler.describeTransports(caps(true, 2, 0, 4, 3, 5, 1)));
        assertEquals(List.of("other"), PlatformHandler.describeTransports(caps(true, 6)));
    }

    @Test
    public void cipherRequestAndCrashEvent() throws Exception {
        var ciphers = new PlatformHandler(new N2.CipherFactory(), 0);
        assertEquals("AES/GCM/NoPadding", ((Cipher) ciphers.getInstance("AES/GCM/NoPadding")).getAlgorithm());
        assertThrows(NoSuchAlgorithmException.class, () -> ciphers.getInstance("Nope/X/Y"));
        R.Request request = new R.Request();
        // The fake client answers only for the same Request instance, so this checks that handle
        // passes the object through unchanged.
        assertEquals("sent", new PlatformHandler(new P5.TransportClient(r -> r == request ? "sent" : null)).handle(request));
        Bundle bundle = new Bundle();
        new PlatformHandler(new R2.AnalyticsEventLogger((o, n, p) -> got.addAll(List.of(o, n, p))), 0).logCrashEvent(bundle);
        // The bundle must be the same instance, with origin "clx" and name "_ae".
        assertEquals(List.of("clx", "_ae", bundle), got);
    }

    @Test
    public void activityResultsGoLastInFirstOut() {
        X.FragmentManager host = new X.FragmentManager();
        X.Fragment fragment = new X.Fragment();
        host.fragmentStore.activeFragments.put("f", fragment);
        host.launchedFragments.add(new X.LaunchedFragmentInfo("f", 7));
        // Launched entries are taken from the end, so the first result goes to "gone", which has
        // no active fragment and is only logged.
        host.launchedFragments.add(new X.LaunchedFragmentInfo("gone", 8));
        PlatformHandler ph = new PlatformHandler(host, 0);
        Intent data = new Intent("x");
        ph.onActivityResult(new i.ActivityResult(-1, data));
        ph.onActivityResult(new i.ActivityResult(-1, data));
        // Only the second result reaches fragment f, with request code 7 from its launch entry.
        assertEquals(List.of(7, -1, data), List.of(fragment.requestCode, fragment.resultCode, fragment.data));
        // The stack is empty by now, so this result produces the "No Activities" log.
        ph.onActivityResult(new i.ActivityResult(0, null));
        String log = ShadowLog.getLogsForTag("FragmentManager").toString();
        assertTrue(log.contains("unknown Fragment gone") && log.contains("No Activities"));
    }

    private static HashMap<String, Object> msg(String type, Integer node) {
        // HashMap is used because nodeId may be null, which Map.of rejects.
        HashMap<String, Object> m = new HashMap<>(Map.of("type", type));
        m.put("data", new HashMap<>(Map.of("message", "hi")));
        m.put("nodeId", node);
        return m;
    }

    @Test
    public void accessibilityAnswersNull() {
        var bridge = new io.flutter.view.AccessibilityBridge(new View(ctx) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                got.add(text);
            }
        });
        a0.AccessibilityChannel host = new a0.AccessibilityChannel();
        host.handler = new io.flutter.view.AccessibilityMessageHandler();
        ((io.flutter.view.AccessibilityMessageHandler) host.handler).bridge = bridge;
        PlatformHandler ph = new PlatformHandler(host, 0);
        T3.ChannelEnd reply = new T3.ChannelEnd(null);
        // Messages with node 4 each send one event; the same types without a node send nothing.
        for (String type : new String[] {"tap", "longPress", "focus"}) {
            ph.onMessage(msg(type, 4), reply);
            ph.onMessage(msg(type, null), reply);
        }
        // tooltip: below API 28 only, so nothing is sent.
        ph.onMessage(msg("tooltip", null), reply);
        ph.onMessage(msg("announce", null), reply);
        ph.onMessage(msg("other", 4), reply);
        // With the handler cleared, even a null message must still get a reply.
        host.handler = null;
        ph.onMessage(null, reply);
        assertEquals("[[4, 1], [4, 2], [4, 8]]", Arrays.deepToString(bridge.sentEvents.toArray()));
        assertEquals(List.of("hi"), got);
        // Ten messages were sent, six in the loop plus four after it, and every one, ignored or
        // not, is answered with null.
        assertEquals(Collections.nCopies(10, null), reply.replies);
    }

    @Test
    public void dialogContentView() {
        X.DialogFragment f = new X.DialogFragment();
        f.showsDialog = true;
        f.dialog = new Dialog(ctx);
        f.view = new View(ctx);
        PlatformHandler ph = new PlatformHandler(f, 0);
        var owner = new androidx.lifecycle.LifecycleOwner() {};
        // With showsDialog set, onChanged puts the fragment's view into the dialog's content
        // frame.
        ph.onChanged(owner);
        assertSame(f.dialog.findViewById(android.R.id.content), f.view.getParent());
        f.view = new View(ctx);
        new FrameLayout(ctx).addView(f.view);
        // A view that already has a parent can't be moved into the dialog, so this throws.
        assertThrows(IllegalStateException.class, () -> ph.onChanged(owner));
    }

    @Test
    public void logEventOnlyWhileEnabled() {
        PlatformHandler ph = new PlatformHandler(ctx, "app1");
        ph.logEvent("off", new Bundle());
        // The flag is static, so it is reset right after use to keep it from leaking into other
        // tests.
        P0.EventLogging.enabled = true;
        ph.logEvent("on", new Bundle());
        P0.EventLogging.enabled = false;
        // Only the "on" event was logged, as "<app id>: <name> <bundle>".
        assertEquals("app1: on Bundle[{}]", ShadowLog.getLogsForTag("AppEvents").get(0).msg);
    }

    @Test
    public void getDispatchPendingAndDecode() {
        Object helper = new PlatformHandler(new j.InstanceHolder(ctx), 3).get();
        assertEquals("com.google.android.datatransport.events", ((E1.EventsOpenHelper) helper).getDatabaseName());
        R.i_2 provided = new R.i_2();
        assertSame(provided, ((X3.n_2) new PlatformHandler((E5.Provider) () -> provided, 0).get()).a);
        X.FragmentController controller = new X.FragmentController();
        // This action enqueues another while it runs; dispatchPending keeps draining, so both run,
        // in order.
        controller.fragmentManager.pendingActions.add(() -> { got.add(1); controller.fragmentManager.pendingActions.add(() -> got.add(2)); });
        new PlatformHandler(controller, 0).dispatchPending();
        assertEquals(List.of(1, 2), got);

        PlatformHandler ph = new PlatformHandler(new U4.b_2(), 0);
        ph.onMessage(ByteBuffer.wrap(new byte[] {12, 2, 3, 5, 0, 0, 0, 1}), r -> {});
        ph.onMessage(null, r -> {});
        // Typed data starts aligned to its element size: [bytes [1, 2], ints [7], doubles [0.5]].
        Object typed = c5.StandardMessageCodec.decodeMessage(ByteBuffer.wrap(new byte[] {12, 3, 8, 2, 1, 2, 9, 1, 7, 0, 0, 0, 11, 1, 0, 0,
                0, 0, 0, 0, 0, 0, -32, 63}));
        assertEquals("[[1, 2], [7], [0.5]]", Arrays.deepToString(((List<?>) typed).toArray()));
        // An unknown type byte in a message throws instead of being skipped.
        assertThrows(IllegalArgumentException.class, () -> ph.onMessage(ByteBuffer.wrap(new byte[] {99}), r -> {}));
    }

    private static k_2 cursorTarget(View view) {
        // Two k_2 instances are chained: the returned one points through cursorTarget to the one
        // holding the View.
        k_2 cursor = new k_2(), handler = new k_2();
        cursor.view = view;
        handler.cursorTarget = cursor;
        return handler;
    }

    private static c5.MethodCall cursor(String kind) {
        return new c5.MethodCall("activateSystemCursor", new HashMap<>(Map.of("kind", kind)));
    }

    @Test
    public void cursorErrorsAndSilences() {
        b5.MethodReply sink = new b5.MethodReply(c5.StandardMethodCodec.INSTANCE, got::add);
        View view = new View(ctx);
        PlatformHandler ph = new PlatformHandler(cursorTarget(view), 0);
        ph.onMethodCall(cursor("resizeColumn"), sink);
        assertEquals(PointerIcon.getSystemIcon(ctx, PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW), view.getPointerIcon());
        ph.onMethodCall(cursor("bogus"), sink);
        ph.onMethodCall(new c5.MethodCall("other", null), sink);
        new PlatformHandler(new k_2(), 0).onMethodCall(cursor("basic"), sink);
        new PlatformHandler(new v3.Q_2(), 27).onMethodCall(cursor("basic"), sink);
        // Only two replies reach the sink: success for resizeColumn and the error for "bogus". The
        // unknown method, the handler without a cursor target and the one built with 27 add
        // nothing.
        assertEquals(2, got.size());
        ByteBuffer error = (ByteBuffer) got.get(1);
        // An error envelope starts with byte 1, followed by the code, the message and the null
        // details, decoded in that order.
        assertEquals(1, error.get());
        assertEquals("error", c5.StandardMessageCodec.decodeMessage(error));
        assertEquals("Error when setting cursors: Unknown cursor kind: bogus", c5.StandardMessageCodec.decodeMessage(error));
        assertNull(c5.StandardMessageCodec.decodeMessage(error));
    }

    @Test
    public void flowCollect() {
        PlatformHandler ph = new PlatformHandler(new T3.ChannelEnd(List.of("a", "b")), 0);
        // Each list element goes to the collector in order, and Unit comes back once the list is
        // done.
        assertSame(kotlin.Unit.INSTANCE, ph.collect((v, c) -> got.add(v) ? "done" : null, null));
        assertEquals(List.of("a", "b"), got);
        var suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A suspended collector's marker is passed straight back out of collect.
        assertSame(suspended, ph.collect((v, c) -> suspended, null));
    }

    @Test
    public void runBuildsOverlaysInATransaction() {
        SqlitePersistence store = new SqlitePersistence(ctx, null, new k_2());
        store.db.execSQL("INSERT INTO remote_documents VALUES ('a/b', 5, 0, x'01')");
        // run copies the path and version of each remote document into document_overlays inside
        // one transaction, as the begin and commit counts show.
        new PlatformHandler(store, 0).run();
        assertEquals("a/b 5", DatabaseUtils.stringForQuery(store.db,
                "SELECT path || ' ' || version FROM document_overlays", null));
        assertEquals(1, store.transactions.begun);
        assertEquals(1, store.transactions.committed);
    }

    @Test
    public void registeringConstructors() {
        i6.PlatformBinding binding = new i6.PlatformBinding();
        // The constructor registers with the binding, so a later deliver feeds the channel's
        // values to the collector.
        new PlatformHandler(binding, new T3.ChannelEnd(List.of("x")));
        binding.deliver((v, c) -> got.add(v));
        assertEquals(List.of("x"), got);
        c5.BinaryMessenger messenger = new c5.BinaryMessenger();
        PlatformHandler keyboard = new PlatformHandler(messenger);
        // activateSystemCursor({kind: click}) in the standard method codec.
        byte[] call = "\7\24activateSystemCursor\15\1\7\4kind\7\5click".getBytes(ISO_8859_1);
        // Before a target is attached the call is answered with an error.
        messenger.handlers.get("flutter/keyboard").onMessage(ByteBuffer.wrap(call), got::add);
        // The reply is at index 1 because got already holds "x". Envelope byte 1 marks the error
        // sent while no target is set.
        assertEquals(1, ((ByteBuffer) got.get(1)).get());
        View view = new View(ctx);
        // The target is set after registration, and the next message picks it up.
        keyboard.target = cursorTarget(view);
        messenger.handlers.get("flutter/keyboard").onMessage(ByteBuffer.wrap(call), got::add);
        assertEquals(PointerIcon.getSystemIcon(ctx, PointerIcon.TYPE_HAND), view.getPointerIcon());
        ByteBuffer ok = (ByteBuffer) got.get(2);
        // Envelope byte 0 marks success, and the decoded result is true.
        assertEquals(0, ok.get());
        assertEquals(true, c5.StandardMessageCodec.decodeMessage(ok));
    }
}
