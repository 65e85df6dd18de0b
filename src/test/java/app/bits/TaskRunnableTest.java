/*
 * Drives TaskRunnable through many kinds, each a number passed to the constructor that decides
 * what is done to the target object, and checks the effect on streams, scrollers, clients,
 * dialogs, fragments, the background messaging service, views, wake locks and transports. run
 * builds a task and runs it on the calling thread.
 */
package app.bits;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.app.Dialog;
import android.content.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.View;
import android.widget.*;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiClient;
import apiclient.ClientConnection;
import app.parcel.*;
import app.storage.PlatformHandler;
import autoscroll.*;
import com.google.android.gms.common.api.internal.zact;
import com.google.crypto.tink.shaded.protobuf.p0_2;
import events.EventWrapper;
import holders.ObjectHolder;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import java.time.Duration;
import java.util.*;
import jobs.WorkItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import recycler.*;
import tasks.CompletionSource;
import transport.*;
import wakelock.TimedWakeLock;
import widget.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
	final Context ctx = RuntimeEnvironment.getApplication();

	static void run(Object target, int kind) {
		new TaskRunnable(target, kind).run();
	}

	@Test
	public void closesStreamOnceAndTimesOutOnce() {
		var stream = new ManagedStream(Thread.currentThread());
		run(stream, 0);
		// The second close is a no-op: closeCount stays 1 and the status stays OK.
		run(stream, 0);
		assertFalse(stream.isOpen());
		assertEquals(1, stream.closeCount);
		assertSame(rpc.RpcStatus.OK, stream.status);
		var source = new CompletionSource();
		run(source, 2);
		// The second timeout finds the source already complete, so the message stays TIMEOUT and
		// only one Rpc log line is written.
		run(source, 2);
		assertEquals("TIMEOUT", source.exception.getMessage());
		assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
	}

	@Test
	public void autoScrollStepsUntilStopped() {
		int[] scrolled = {0};
		Runnable[] posted = {null};
		var s = new AutoScroller();
		s.listView = new ListView(ctx) {
			public void scrollListBy(int y) { scrolled[0] += y; }
			public boolean canScrollList(int d) { return true; }
		};
		s.targetView = new View(ctx) {
			public void postOnAnimation(Runnable r) { posted[0] = r; }
		};
		ScrollAnimator a = s.scrollAnimator;
		a.deltaY = 2;
		a.rampUpDuration = 16;
		s.animating = true;
		var step = new TaskRunnable(s, 3);
		// Without needsReset the first step throws, so a reset must be requested before stepping.
		assertThrows(RuntimeException.class, step::run);
		s.needsReset = true;
		step.run();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		// The step reposts itself through postOnAnimation; after 16 ms of main-looper time and one
		// reposted step the list has scrolled 32 in total.
		posted[0].run();
		assertEquals(32, scrolled[0]);
		// A stopTime before lastTime ends the animation on the next step.
		a.stopTime = a.lastTime - 1;
		step.run();
		assertFalse(s.animating);
		s.animating = true;
		a.stopTime = -1;
		a.deltaY = 0;
		// With no stop time but zero delta the step also stops, and scrolls nothing more.
		step.run();
		assertFalse(s.animating);
		assertEquals(32, scrolled[0]);
	}

	@Test
	public void clientAndUiTasks() {
		var conn = new ClientConnection();
		conn.client = new ApiClient();
		// Kind 4 connects the client; kind 5 through a PlatformHandler disconnects it.
		run(conn, 4);
		assertTrue(conn.client.connected);
		run(new PlatformHandler(conn, 0), 5);
		assertFalse(conn.client.connected);
		zact z = new zact();
		int[] got = {0, 0};
		z.r = r -> got[0] = r.code;
		// Kind 6 must hand the assigned callback a result whose code is 4.
		run(z, 6);
		assertEquals(4, got[0]);
		var dc = new DialogController();
		DialogInterface[] dismissed = {null};
		dc.dialog = new Dialog(ctx);
		dc.dismissListener = d -> dismissed[0] = d;
		// Kind 7 calls the dismiss listener with the controller's own dialog.
		run(dc, 7);
		assertSame(dc.dialog, dismissed[0]);
		var fc = new FragmentController();
		fc.stateSaved = true;
		fc.pending.add(() -> got[1]++);
		// Kind 9 runs pending fragment actions even with state already saved.
		run(fc, 9);
		assertEquals(1, got[1]);
		LiveData live = new LiveData();
		live.mPendingData = "v";
		// Kind 10 moves pending LiveData into mData and resets the pending slot to NOT_SET.
		run(live, 10);
		assertEquals("v", live.mData);
		assertSame(LiveData.NOT_SET, live.mPendingData);
	}

	@Test
	public void backPressSwallowsOnlyTwoMessages() {
		var host = new HostActivity();
		host.stateSaved = true;
		// With state saved, kind 11 returns quietly although no back handler is set.
		run(host, 11);
		host.stateSaved = false;
		host.backHandler = () -> { throw new NullPointerException("Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"); };
		// Only a NullPointerException with this exact getHandler message is swallowed; any other
		// NPE text or exception type propagates.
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
		// A service built by Robolectric; the test replaces its background callback so each
		// handled intent action is recorded.
		var service = Robolectric.setupService(FlutterFirebaseMessagingBackgroundService.class);
		p0_2.b = service;
		List<String> handled = new ArrayList<>();
		service.flutterBackgroundExecutor.callback = i -> handled.add(i.getAction());
		service.messagingQueue.clear();
		var holder = new ObjectHolder();
		Looper main = Looper.getMainLooper();
		holder.first = new Handler(main);
		holder.second = service;
		int[] done = {0};
		service.mCompatQueue.add(item("a", done));
		// Kind 20 on a holder of a main-looper handler and the service; with no callback handle
		// stored, one FLTFireMsgService log line results.
		run(holder, 20);
		assertEquals(1, ShadowLog.getLogsForTag("FLTFireMsgService").size());
		service.getSharedPreferences("io.flutter.firebase.messaging.callback", 0).edit().putLong("callback_handle", 1L).commit();
		service.flutterBackgroundExecutor.isCallbackDispatcherReady.set(false);
		service.mCompatQueue.add(item("b", done));
		// Handle stored but dispatcher not ready: the intent is queued in messagingQueue instead
		// of being handled.
		run(holder, 20);
		assertEquals("b", service.messagingQueue.get(0).getAction());
		service.flutterBackgroundExecutor.isCallbackDispatcherReady.set(true);
		service.mCompatQueue.add(item("c", done));
		service.mCompatQueue.add(item("d", done));
		// Runs on its own thread, and the loop keeps idling the main looper so work posted there
		// can finish while the worker waits.
		var worker = new Thread(new TaskRunnable(holder, 20));
		worker.start();
		while (worker.isAlive()) {
			shadowOf(main).idle();
			worker.join(5);
		}
		shadowOf(main).idle();
		assertEquals(List.of("c", "d"), handled);
		// All four items, including the logged and queued ones, are completed, and the service
		// stops itself at the end.
		assertEquals(4, done[0]);
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	@Test
	public void viewTasks() {
		var fader = new ScrollbarFader();
		// In the hidden state kind 21 does nothing; from state 2, shown, it moves to 3, hiding,
		// and starts the animator.
		run(fader, 21);
		assertFalse(fader.showHideAnimator.isStarted());
		fader.animationState = 2;
		run(fader, 21);
		assertEquals(3, fader.animationState);
		assertTrue(fader.showHideAnimator.isStarted());
		var rv = new RecyclerView();
		// Kind 22 tolerates a missing item animator, then runs again with a PendingItemAnimator.
		run(rv, 22);
		rv.mItemAnimator = new PendingItemAnimator();
		run(rv, 22);
		var v = new PressableView(ctx);
		var bg = new StateListDrawable();
		bg.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable());
		v.setBackground(bg);
		bg.setState(new int[] {android.R.attr.state_pressed});
		v.pendingRunnable = () -> {};
		// Kind 24 clears pendingRunnable and pushes the view's drawable state onto its background,
		// overwriting the pressed state set directly on bg.
		run(v, 24);
		assertNull(v.pendingRunnable);
		assertArrayEquals(v.getDrawableState(), bg.getState());
		var bar = new Toolbar();
		// Kind 25 tolerates a toolbar without a menu view or presenter, and once all are set shows
		// the overflow popup.
		run(bar, 25);
		bar.mMenuView = new ActionMenuView();
		run(bar, 25);
		bar.mMenuView.mPresenter = new OverflowPresenter();
		bar.mMenuView.mPresenter.overflowMenu = new PopupMenu(ctx, v);
		run(bar, 25);
		assertSame(bar.mMenuView.mPresenter.overflowMenu, ShadowPopupMenu.getLatestPopupMenu());
	}

	@Test
	public void wakeLockForceReleasedOnTimeout() {
		var lock = new TimedWakeLock(ctx, "sync");
		// With nothing held, kind 26 logs nothing.
		run(lock, 26);
		assertEquals(0, ShadowLog.getLogsForTag("WakeLock").size());
		lock.acquire(0L);
		lock.acquire(60000L);
		lock.acquire(60000L);
		// One hold has already lapsed and two have not, yet kind 26 releases the system lock and
		// logs the force-release line with the tag.
		run(lock, 26);
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertEquals("sync ** IS FORCE-RELEASED ON TIMEOUT **", ShadowLog.getLogsForTag("WakeLock").get(0).msg);
	}

	@Test
	public void transportTasks() {
		var sub = new Subchannel();
		var reconnect = new TransportTask();
		reconnect.owner = sub;
		// Kind 27 reconnects the subchannel, creating the pending transport captured next.
		run(reconnect, 27);
		ManagedTransport pending = sub.pendingTransport;
		sub.currentTransport = new ManagedTransport();
		var update = new AddressUpdateTask();
		update.subchannel = sub;
		// Kind 29 clears both transports and shuts the pending one down with UNAVAILABLE and an
		// address-change description.
		run(update, 29);
		assertNull(sub.pendingTransport);
		assertNull(sub.currentTransport);
		assertEquals("UNAVAILABLE", pending.shutdownStatus.code);
		assertEquals("InternalSubchannel closed transport due to address change", pending.shutdownStatus.description);
		var queued = new PendingTransport();
		int[] started = {0};
		queued.pending.add(() -> started[0]++);
		var event = new EventWrapper();
		event.target = queued;
		// Kind 28 on an EventWrapper around the queue dispatches its queued stream start.
		run(event, 28);
		assertEquals(1, started[0]);
	}
}
