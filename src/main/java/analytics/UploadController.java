/*
 * Coordinates queued uploads on the host's worker thread. The controller registers itself on the
 * host at construction. Its database, state, audit store, queue and worker each count their
 * initialize call, and initialized must be set before processQueue runs. scheduleUpload posts a
 * TaskRunnable around a fresh UploadRunner after a delay; processQueue drains the queue into the
 * worker and records the run time.
 */
package analytics;

import app.bits.TaskRunnable;

import java.time.Clock;
import java.util.concurrent.atomic.AtomicBoolean;

/** Uploads the queue on the host's worker; its components are set up by TaskRunnable kind 16. */
public final class UploadController {
    public final AnalyticsHost host;
    public final UploadEnvironment environment;
    public final AtomicBoolean initialized = new AtomicBoolean();
    /** The initialize() calls of kind 16: database, state, audit store, queue and worker. */
    public final int componentsExpected = 5;
    /**
     * Incremented by Component.initialize for every component built with this controller.
     */
    public int componentsStarted;
    public UploadGate gate;
    public AnalyticsDatabase database;
    public UploadState uploadState;
    public AuditStore auditStore;
    public UploadQueue uploadQueue;
    public UploadWorker worker;
    public UploadRunner runner;

    public UploadController(AnalyticsHost host, UploadEnvironment environment) {
        this.host = host;
        this.environment = environment;
        // Registering here replaces any controller already set on the same host.
        host.uploadScheduler = this;
    }

    public WorkerScheduler getScheduler() {
        return host.scheduler;
    }

    public AnalyticsConfig getConfig() {
        return host.config;
    }

    public AnalyticsLog getLog() {
        return host.log;
    }

    public Clock getClock() {
        return host.clock;
    }

    public static void requireReady(AnalyticsDatabase database) {
        AnalyticsHost.requireInitialized(database);
    }

    /** Uploads everything queued and stamps the run time when anything went out. */
    public void processQueue() {
        // Both checks run before the queue is touched: the wrong thread fails first, then a
        // missing initialized flag, and neither failure has side effects.
        getScheduler().checkOnWorkerThread();
        if (!initialized.get()) throw new IllegalStateException("UploadController not initialized");
        // Returning early leaves lastRunTime unchanged.
        if (uploadQueue.items.isEmpty()) return;
        // poll removes each item before it is uploaded, so items added during the loop are also
        // sent. An upload that throws loses its item and skips the time stamp.
        for (Object item; (item = uploadQueue.items.poll()) != null; ) worker.upload(item);
        // Stored as wall-clock milliseconds through StoredLong, so the value survives a process
        // restart.
        uploadState.lastRunTime.set(System.currentTimeMillis());
    }

    public void scheduleUpload(long delayMillis) {
        // Each call posts a new runner and nothing removes duplicates, so two calls schedule two
        // runs.
        getScheduler().postDelayed(new TaskRunnable(new UploadRunner(this), false), delayMillis);
    }
}
