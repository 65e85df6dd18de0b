package app.storage;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
    private final List<Object> got = new ArrayList<>();

    private static NetworkCapabilities caps(boolean internet, int... transports) {
        NetworkCapabilities.Builder b = new NetworkCapabilities.Builder();
        if (internet) b.addCapability(12);
        for (int t : transports) b.addTransportType(t);
        return b.build();
    }

    @Test
    public void describeTransports() {
        assertEquals(List.of("none"), PlatformHandler.describeTransports(null));
        assertEquals(List.of("none"), PlatformHandler.describeTransports(caps(false, 1)));
        assertEquals(List.of("wifi", "ethernet", "vpn", "mobile", "bluetooth"),
                PlatformHandler.describeTransports(caps(true, 2, 0, 4, 3, 5, 1)));
        assertEquals(List.of("other"), PlatformHandler.describeTransports(caps(true, 6)));
    }

    @Test
    public void cipherRequestAndCrashEvent() throws Exception {
        PlatformHandler ciphers = new PlatformHandler(new N2.k_2(), 0);
        assertEquals("AES/GCM/NoPadding", ((Cipher) ciphers.a("AES/GCM/NoPadding")).getAlgorithm());
        assertThrows(NoSuchAlgorithmException.class, () -> ciphers.a("Nope/X/Y"));
        R.b_2 request = new R.b_2();
        assertEquals("sent", new PlatformHandler(new P5.l_2(r -> r == request ? "sent" : null)).b(request));
        Bundle bundle = new Bundle();
        new PlatformHandler(new R2.b_2((o, n, p) -> got.addAll(List.of(o, n, p))), 0).w(bundle);
        assertEquals(List.of("clx", "_ae", bundle), got);
    }

    @Test
    public void activityResultsGoLastInFirstOut() {
        X.T_2 host = new X.T_2();
        X.z_2 fragment = new X.z_2();
        host.c.a.put("f", fragment);
        host.E.add(new X.O_2("f", 7));
        host.E.add(new X.O_2("gone", 8));
        PlatformHandler ph = new PlatformHandler(host, 0);
        Intent data = new Intent("x");
        ph.c(new i.a_2(-1, data));
        assertEquals(1, host.E.size());
        ph.c(new i.a_2(-1, data));
        assertEquals(List.of(7, -1, data), List.of(fragment.n, fragment.o, fragment.p));
        ph.c(new i.a_2(0, null));
        String log = ShadowLog.getLogsForTag("FragmentManager").toString();
        assertTrue(log.contains("unknown Fragment gone") && log.contains("No Activities"));
    }

    private static HashMap<String, Object> msg(String type, Integer node, String message) {
        HashMap<String, Object> data = new HashMap<>(), m = new HashMap<>();
        data.put("message", message);
        m.put("type", type);
        m.put("nodeId", node);
        m.put("data", data);
        return m;
    }

    @Test
    public void accessibilityMessagesAreAlwaysAnsweredNull() {
        View view = new View(ctx) {
            @Override
            public void announceForAccessibility(CharSequence text) {
                got.add(text);
            }
        };
        io.flutter.view.k_2 bridge = new io.flutter.view.k_2(view);
        io.flutter.view.a_2 handler = new io.flutter.view.a_2();
        handler.a = bridge;
        a0.c_2 host = new a0.c_2();
        host.q = handler;
        PlatformHandler ph = new PlatformHandler(host, 0);
        T3.J_2 reply = new T3.J_2(null);
        for (String type : new String[] {"tap", "longPress", "focus"}) {
            ph.d(msg(type, 4, null), reply);
            ph.d(msg(type, null, null), reply);
        }
        // At API 35 a tooltip sends nothing (the view has no parent to send through).
        ph.d(msg("tooltip", null, "tip"), reply);
        ph.d(msg("announce", null, "hi"), reply);
        ph.d(msg("other", 4, "x"), reply);
        host.q = null;
        ph.d(null, reply);
        assertEquals("[4, 1][4, 2][4, 8]", bridge.b.stream().map(Arrays::toString).reduce("", String::concat));
        assertEquals(List.of("hi"), got);
        assertEquals(Collections.nCopies(10, null), reply.b);
    }

    @Test
    public void dialogContentView() {
        X.r_2 f = new X.r_2();
        f.q0 = true;
        f.u0 = new Dialog(ctx);
        f.v = new View(ctx);
        PlatformHandler ph = new PlatformHandler(f, 0);
        ph.e(new androidx.lifecycle.r_2() {});
        assertSame(f.u0.findViewById(android.R.id.content), f.v.getParent());
        f.v = new View(ctx);
        new FrameLayout(ctx).addView(f.v);
        assertThrows(IllegalStateException.class, () -> ph.e(new androidx.lifecycle.r_2() {}));
    }

    @Test
    public void logEventOnlyWhileEnabled() {
        PlatformHandler ph = new PlatformHandler(ctx, "app1");
        ph.logEvent("off", new Bundle());
        P0.N_2.a = true;
        ph.logEvent("on", new Bundle());
        P0.N_2.a = false;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppEvents");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).msg.startsWith("app1: on"));
    }

    @Test
    public void getAndDispatchPending() {
        Object helper = new PlatformHandler(new j.a_2(ctx), 3).get();
        assertEquals("com.google.android.datatransport.events", ((E1.k_2) helper).getDatabaseName());
        R.i_2 provided = new R.i_2();
        assertSame(provided, ((X3.n_2) new PlatformHandler((E5.a_2) () -> provided, 0).get()).a);
        X.D_2 controller = new X.D_2();
        controller.u.a.add(() -> { got.add(1); controller.u.a.add(() -> got.add(2)); });
        new PlatformHandler(controller, 0).dispatchPending();
        assertEquals(List.of(1, 2), got);
        assertTrue(controller.u.a.isEmpty());
    }

    @Test
    public void decodeBinaryMessage() {
        PlatformHandler ph = new PlatformHandler(new U4.b_2(), 0);
        ph.m(ByteBuffer.wrap(new byte[] {13, 1, 7, 1, 'k', 3, 5, 0, 0, 0}), null);
        assertThrows(IllegalArgumentException.class, () -> ph.m(ByteBuffer.wrap(new byte[] {99}), null));
    }

    private k_2 cursorTarget(View view) {
        k_2 cursor = new k_2(), handler = new k_2();
        cursor.n = view;
        handler.o = cursor;
        return handler;
    }

    private static c5.n_2 call(String method, String kind) {
        return new c5.n_2(method, new HashMap<>(Map.of("kind", kind)));
    }

    @Test
    public void cursorCallErrorsAndSilences() {
        List<ByteBuffer> replies = new ArrayList<>();
        b5.h sink = new b5.h(c5.x_2.b, replies::add);
        new PlatformHandler(cursorTarget(new View(ctx)), 0).onMethodCall(call("activateSystemCursor", "bogus"), sink);
        new PlatformHandler(cursorTarget(new View(ctx)), 0).onMethodCall(call("other", "basic"), sink);
        new PlatformHandler(new k_2(), 0).onMethodCall(call("activateSystemCursor", "basic"), sink);
        new PlatformHandler(new v3.Q_2(), 27).onMethodCall(call("activateSystemCursor", "basic"), sink);
        assertEquals(1, replies.size());
        ByteBuffer error = replies.get(0);
        assertEquals(1, error.get());
        assertEquals("error", c5.y_2.c(error));
        assertEquals("Error when setting cursors: Unknown cursor kind: bogus", c5.y_2.c(error));
        assertNull(c5.y_2.c(error));
    }

    @Test
    public void flowCollect() {
        PlatformHandler ph = new PlatformHandler(new T3.J_2(List.of("a", "b")), 0);
        assertSame(F5.k_2.a, ph.q((v, c) -> got.add(v) ? "done" : null, null));
        assertEquals(List.of("a", "b"), got);
        assertSame(I5.a_2.COROUTINE_SUSPENDED, ph.q((v, c) -> I5.a_2.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void runBuildsOverlaysInATransaction() {
        i0_2 store = new i0_2(ctx, null, new k_2());
        store.db.execSQL("INSERT INTO remote_documents VALUES ('a/b', 5, 0, x'01')");
        new PlatformHandler(store, 0).run();
        try (Cursor c = store.db.rawQuery("SELECT path, version FROM document_overlays", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("a/b 5", c.getString(0) + " " + c.getInt(1));
        }
        assertEquals(1, store.j.begun);
        assertEquals(1, store.j.committed);
    }

    @Test
    public void registeringConstructors() {
        i6.b_2 binding = new i6.b_2();
        new PlatformHandler(binding, new T3.J_2(List.of("x")));
        binding.c((v, c) -> got.add(v));
        assertEquals(List.of("x"), got);

        c5.f_2 messenger = new c5.f_2();
        PlatformHandler keyboard = new PlatformHandler(messenger);
        View view = new View(ctx);
        keyboard.target = cursorTarget(view);
        // activateSystemCursor({kind: click}) in the standard method codec.
        byte[] call = "\7\24activateSystemCursor\15\1\7\4kind\7\5click".getBytes(ISO_8859_1);
        List<ByteBuffer> replies = new ArrayList<>();
        messenger.a.get("flutter/keyboard").m(ByteBuffer.wrap(call), replies::add);
        assertEquals(PointerIcon.getSystemIcon(ctx, PointerIcon.TYPE_HAND), view.getPointerIcon());
        ByteBuffer ok = replies.get(0);
        assertEquals(0, ok.get());
        assertEquals(true, c5.y_2.c(ok));
    }
}
