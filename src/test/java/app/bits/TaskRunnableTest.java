package app.bits;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import api.ApiClient;
import apiclient.ClientConnection;
import app.parcel.DialogController;
import app.parcel.FragmentController;
import app.parcel.ScreenFragment;
import app.storage.PlatformHandler;
import autoscroll.AutoScroller;
import autoscroll.ScrollAnimator;
import com.google.android.gms.common.api.internal.zact;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import events.EventWrapper;
import holders.ObjectHolder;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import jobs.WorkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPowerManager;
import recycler.PendingItemAnimator;
import recycler.ScrollbarFader;
import tasks.CompletionSource;
import transport.*;
import wakelock.TimedWakeLock;
import widget.OverflowPresenter;
import widget.PressableView;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
	final Context ctx = RuntimeEnvironment.getApplication();

	static void run(Object target, int kind) {
		new TaskRunnable(target, kind).run();
	}

	@Test
	public void closesStreamOnceAndTimesOutOnce() {
		ManagedStream stream = new ManagedStream(Thread.currentThread());
		run(stream, 0);
		run(stream, 0);
		assertFalse(stream.isOpen());
		assertEquals(1, stream.closeCount);
		assertSame(rpc.RpcStatus.OK, stream.status);
		CompletionSource source = new CompletionSource();
		run(source, 2);
		run(source, 2);
		assertEquals("TIMEOUT", source.exception.getMessage());
		assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
	}

	@Test
	public void autoScrollStepsUntilStopped() {
		int[] scrolled = {0};
		Runnable[] posted = {null};
		AutoScroller s = new AutoScroller();
		s.listView = new ListView(ctx) {
			@Override public void scrollListBy(int y) { scrolled[0] += y; }
			@Override public boolean canScrollList(int d) { return true; }
		};
		s.targetView = new View(ctx) {
			@Override public void postOnAnimation(Runnable r) { posted[0] = r; }
		};
		ScrollAnimator a = s.scrollAnimator;
		a.deltaY = 2;
		a.rampUpDuration = 16;
		s.animating = true;
		TaskRunnable step = new TaskRunnable(s, 3);
		assertThrows(RuntimeException.class, step::run);
		s.needsReset = true;
		step.run();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		posted[0].run();
		assertEquals(32, scrolled[0]);
		a.stopTime = a.lastTime - 1;
		step.run();
		assertFalse(s.animating);
		s.animating = true;
		a.stopTime = -1;
		a.deltaY = 0;
		step.run();
		assertFalse(s.animating);
		assertEquals(32, scrolled[0]);
	}

	@Test
	public void clientAndUiTasks() {
		ClientConnection conn = new ClientConnection();
		conn.client = new ApiClient();
		run(conn, 4);
		assertTrue(conn.client.connected);
		run(new PlatformHandler(conn, 0), 5);
		assertFalse(conn.client.connected);
		assertTrue(ShadowLog.getLogsForTag("ApiClient").get(0).msg.endsWith("because it was signed out."));
		zact z = new zact();
		int[] got = {0, 0};
		z.r = r -> got[0] = r.code;
		run(z, 6);
		assertEquals(4, got[0]);
		DialogController dc = new DialogController();
		DialogInterface[] dismissed = {null};
		dc.dialog = new Dialog(ctx);
		dc.dismissListener = d -> dismissed[0] = d;
		run(dc, 7);
		assertSame(dc.dialog, dismissed[0]);
		ScreenFragment f = new ScreenFragment();
		run(f, 8);
		f.pendingInfo = "info";
		run(f, 8);
		FragmentController fc = new FragmentController();
		fc.stateSaved = true;
		fc.pending.add(() -> got[1]++);
		run(fc, 9);
		assertEquals(1, got[1]);
		w_2 live = new w_2();
		live.f = "v";
		run(live, 10);
		assertEquals("v", live.value);
		assertSame(w_2.k, live.f);
	}

	@Test
	public void backPressSwallowsOnlyTwoMessages() {
		HostActivity host = new HostActivity();
		host.stateSaved = true;
		run(host, 11);
		host.stateSaved = false;
		host.backHandler = () -> { throw new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"); };
		run(host, 11);
		host.backHandler = () -> { throw new NullPointerException("x"); };
		assertThrows(NullPointerException.class, () -> run(host, 11));
		host.backHandler = () -> { throw new IllegalStateException("x"); };
		assertThrows(IllegalStateException.class, () -> run(host, 11));
	}

	static WorkItem item(String action, int[] done) {
		return new WorkItem() {
			public Intent getIntent() { return new Intent(action); }
			public void complete() { done[0]++; }
		};
	}

	@Test
	public void drainsBackgroundMessagesThenFinishes() throws Exception {
		FlutterFirebaseMessagingBackgroundService service = Robolectric.setupService(FlutterFirebaseMessagingBackgroundService.class);
		p0_2.b = service;
		List<String> handled = new ArrayList<>();
		FlutterFirebaseMessagingBackgroundService.v.callback = i -> handled.add(i.getAction());
		FlutterFirebaseMessagingBackgroundService.u.clear();
		ObjectHolder holder = new ObjectHolder();
		holder.first = new Handler(Looper.getMainLooper());
		holder.second = service;
		int[] done = {0};
		service.r.add(item("a", done));
		run(holder, 20);
		assertEquals(1, ShadowLog.getLogsForTag("FLTFireMsgService").size());
		service.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).edit().putLong("callback_handle", 1L).commit();
		FlutterFirebaseMessagingBackgroundService.v.o.set(false);
		service.r.add(item("b", done));
		run(holder, 20);
		assertEquals("b", FlutterFirebaseMessagingBackgroundService.u.get(0).getAction());
		FlutterFirebaseMessagingBackgroundService.v.o.set(true);
		service.r.add(item("c", done));
		service.r.add(item("d", done));
		Thread worker = new Thread(new TaskRunnable(holder, 20));
		worker.start();
		while (worker.isAlive()) {
			shadowOf(Looper.getMainLooper()).idle();
			worker.join(5);
		}
		assertFalse(shadowOf(service).isStoppedBySelf());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of("c", "d"), handled);
		assertEquals(4, done[0]);
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void viewTasks() {
		ScrollbarFader fader = new ScrollbarFader();
		run(fader, 21);
		assertFalse(fader.showHideAnimator.isStarted());
		fader.animationState = 2;
		run(fader, 21);
		assertEquals(3, fader.animationState);
		assertTrue(fader.showHideAnimator.isStarted());
		assertEquals(500, fader.showHideAnimator.getDuration());
		RecyclerView rv = new RecyclerView();
		run(rv, 22);
		rv.Q = new PendingItemAnimator();
		run(rv, 22);
		StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager();
		grid.hasGaps = true;
		run(grid, 23);
		assertFalse(grid.hasGaps);
		PressableView v = new PressableView(ctx);
		StateListDrawable bg = new StateListDrawable();
		bg.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable());
		v.setBackground(bg);
		bg.setState(new int[] {android.R.attr.state_pressed});
		v.pendingRunnable = () -> {};
		run(v, 24);
		assertNull(v.pendingRunnable);
		assertArrayEquals(v.getDrawableState(), bg.getState());
		Toolbar bar = new Toolbar();
		run(bar, 25);
		bar.n = new ActionMenuView();
		run(bar, 25);
		bar.n.F = new OverflowPresenter();
		bar.n.F.overflowMenu = new PopupMenu(ctx, v);
		run(bar, 25);
		assertSame(bar.n.F.overflowMenu, ShadowPopupMenu.getLatestPopupMenu());
	}

	@Test
	public void wakeLockForceReleasedOnTimeout() {
		TimedWakeLock lock = new TimedWakeLock(ctx, "sync");
		run(lock, 26);
		assertEquals(0, ShadowLog.getLogsForTag("WakeLock").size());
		lock.acquire(0L);
		lock.acquire(60000L);
		lock.acquire(60000L);
		run(lock, 26);
		assertFalse(lock.isHeld());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals("sync ** IS FORCE-RELEASED ON TIMEOUT **", ShadowLog.getLogsForTag("WakeLock").get(0).msg);
	}

	@Test
	public void transportTasks() {
		Subchannel sub = new Subchannel();
		TransportTask reconnect = new TransportTask();
		reconnect.owner = sub;
		run(reconnect, 27);
		ManagedTransport pending = sub.pendingTransport;
		sub.currentTransport = new ManagedTransport();
		AddressUpdateTask update = new AddressUpdateTask();
		update.subchannel = sub;
		run(update, 29);
		assertNull(sub.pendingTransport);
		assertNull(sub.currentTransport);
		assertEquals("UNAVAILABLE", pending.shutdownStatus.code);
		assertEquals("InternalSubchannel closed transport due to address change", pending.shutdownStatus.description);
		PendingTransport queued = new PendingTransport();
		int[] started = {0};
		queued.pending.add(() -> started[0]++);
		EventWrapper event = new EventWrapper();
		event.target = queued;
		run(event, 28);
		assertEquals(1, started[0]);
		assertTrue(queued.pending.isEmpty());
	}
}
