/*
 * Drives TaskRunnable kinds against an analytics host whose scheduler owns a worker looper,
 * checking startup cleanup, background handling, upload timing, service reconnects and trigger
 * registration. onWorker posts a task to that scheduler and waits for it, so assertions see its
 * effects; start builds a controller and runs its startup task the same way.
 */
package app.bits;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.pm.PackageInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import links.TaskLink;
import markers.StartupToken;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import refs.HostRef;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableAnalyticsTest {
    final AnalyticsHost host = new AnalyticsHost(RuntimeEnvironment.getApplication());
    /**
     * Shadow of the worker looper, used to read and advance its scheduled tasks.
     */
    final ShadowLooper worker = shadowOf(host.scheduler.thread.getLooper());

    void onWorker(Runnable task) throws Exception {
        FutureTask<?> done = new FutureTask<>(task, null);
        host.scheduler.post(done);
        // Rethrows a task failure as ExecutionException and gives up with TimeoutException after 5
        // s, so a stuck worker cannot hang the test.
        done.get(5, TimeUnit.SECONDS);
    }

    UploadController start() throws Exception {
        UploadController c = new UploadController(host, new UploadEnvironment());
        onWorker(new TaskRunnable(c, new StartupToken()));
        return c;
    }

    boolean logged(int type, String msg) {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.type == type && l.msg.equals(msg));
    }

    @Test
    public void startupCleansSeedsAndRunsQueue() throws Exception {
        SQLiteDatabase db = new AnalyticsDatabase(new UploadController(host, null)).getWritableDb();
        long now = System.currentTimeMillis(), max = (Long) Flags.TRIGGER_URI_MAX_AGE.get(null);
        // Four seeds: a fresh row, one with a null uri, one older than the max age and one dated
        // that far into the future.
        for (Object[] row : new Object[][] {{"u", now}, {null, now}, {"u", now - max - 1000}, {"u", now + max + 1000}})
            db.execSQL("INSERT INTO trigger_uris VALUES (?, ?)", row);
        UploadController c = start();
        assertEquals(5, c.componentsStarted);
        assertTrue(c.initialized.get());
        // One row remains; the verbose log line reports the count from the stale-row deletion.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertTrue(logged(Log.VERBOSE, "Deleted stale trigger uris. rowsDeleted: 2"));
        // Startup stores a time no earlier than when the seeds were written.
        assertTrue(c.uploadState.lastRunTime.get() >= now);
        // A time already set is kept; kind 12 uploads the queue and stamps the run.
        c.uploadState.lastRunTime.set(42L);
        c = start();
        assertEquals(42L, c.uploadState.lastRunTime.get());
        c.uploadQueue.items.add("a");
        onWorker(new TaskRunnable(c.runner, false));
        assertEquals(List.of("a"), c.worker.uploaded);
        // After the reset to 42, this holds only if kind 12 rewrote the stamp.
        assertTrue(c.uploadState.lastRunTime.get() >= now);
    }

    @Test
    public void goingToBackground() throws Exception {
        new UploadController(host, null);
        ServiceClient client = host.getServiceClient();
        client.connected = true;
        ActivityTracker tracker = new ActivityTracker(host);
        SessionTimer timer = tracker.sessionTimer;
        String pkg = host.context.getPackageName();
        host.config.targetId = pkg;
        // Kind 15 with an event 500 ms after the timer's last mark, so 500 ms are added to engaged
        // time.
        onWorker(new TaskRunnable(new BackgroundEvent(new HostRef(tracker), timer.lastMillis + 500, 7L), 15));
        assertTrue(host.prefs.store.getBoolean("app_backgrounded", false));
        assertTrue(tracker.inBackground);
        assertEquals(500L, timer.engagedMillis);
        assertTrue(timer.timeoutTask.cancelled);
        assertEquals(pkg, ((AppInfo) client.service.get(0)).packageName);
        // In the local case the next upload is scheduled 1000 ms ahead on the worker looper.
        assertEquals(1000L, worker.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
        // Remote: timer untouched, no app info for an old service; the latency for all, then the package's.
        host.config.remote = client.remote = true;
        host.config.targetId = "other";
        host.config.overrides.put(null, java.util.Map.of(Flags.UPLOAD_MIN_LATENCY, 3000L));
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        // The lower version adds no app info and takes the all-package latency of 3000; the higher
        // one adds app info, and by then the package override of 4000 set below wins.
        for (long version : new long[] {242599, 242600}) {
            gms.setLongVersionCode(version * 1000);
            shadowOf(host.context.getPackageManager()).installPackage(gms);
            tracker = new ActivityTracker(host);
            // A timestamp of 1L << 40 is far past the timer's last mark, yet the remote path must
            // leave the timer active.
            onWorker(new TaskRunnable(new BackgroundEvent(new HostRef(tracker), 1L << 40, 8L), 15));
            assertTrue(tracker.sessionTimer.active);
            // Counts build up on one client: one app info from the local run, plus one more only
            // for the higher version.
            assertEquals(version == 242600 ? 2 : 1, client.service.size());
            assertEquals(version == 242600 ? 4000L : 3000L, worker.getLastScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            host.config.overrides.put(pkg, java.util.Map.of(Flags.UPLOAD_MIN_LATENCY, 4000L));
        }
    }

    @Test
    public void uploadRunsAfterConfiguredDelay() throws Exception {
        UploadController c = start();
        c.uploadQueue.items.add("x");
        // Kind 17 on a HostRef to the host schedules the upload on the worker looper instead of
        // running it.
        new TaskRunnable(new HostRef(host), 17).run();
        long delay = (Long) Flags.UPLOAD_DELAY.get(null);
        // Advancing one ms short of UPLOAD_DELAY leaves the queue unsent; the final ms releases
        // it, pinning the delay exactly.
        worker.idleFor(Duration.ofMillis(delay - 1));
        assertTrue(c.worker.uploaded.isEmpty());
        worker.idleFor(Duration.ofMillis(1));
        assertEquals(List.of("x"), c.worker.uploaded);
    }

    @Test
    public void serviceDisconnectAndReconnect() throws Exception {
        ServiceClient client = host.getServiceClient();
        client.connected = true;
        // The single-argument TaskRunnable on the client's link marks it disconnected and logs the
        // component.
        new TaskRunnable(client.link).run();
        assertFalse(client.connected);
        assertTrue(logged(Log.VERBOSE, "Service disconnected: com.google.android.gms.measurement.AppMeasurementService"));
        // While disconnected the app-info task is held rather than sent, so the service sees
        // nothing yet.
        client.runWhenConnected(new AppInfoTask(client, client.buildAppInfo(false), 2));
        assertTrue(client.service.isEmpty());
        // Kind 14 on a TaskLink to the link reconnects; the empty onWorker call waits until the
        // worker has run the held send.
        new TaskRunnable(new TaskLink(client.link), 14).run();
        onWorker(() -> {});
        assertTrue(client.connected);
        assertEquals(1, client.service.size());
    }

    @Test(timeout = 5000)
    public void triggerRegisteredOnlyWhenEligible() throws Exception {
        TriggerManager triggers = host.triggerManager;
        // A pending task is planted so the test can see whether registration cancels it.
        ScheduledTask old = triggers.pendingTask = new ScheduledTask(() -> {});
        // Kind 18 while not eligible only warns and leaves the planted task alone.
        onWorker(new TaskRunnable(host, 18));
        assertTrue(logged(Log.WARN, "registerTrigger called but app not eligible"));
        assertFalse(old.cancelled);
        host.utils.measurementApiStatus = 1;
        onWorker(new TaskRunnable(host, 18));
        // Once eligible the old task is cancelled; the registration count may rise after this
        // returns, so it is polled, bounded by the 5 s timeout.
        assertTrue(old.cancelled);
        while (triggers.registered.get() == 0) Thread.sleep(5);
    }
}
