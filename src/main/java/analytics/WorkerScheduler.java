/*
 * Runs posted tasks one after another, in posting order, on one dedicated HandlerThread. The
 * constructor starts that thread before binding a Handler to its looper. checkOnWorkerThread lets
 * code insist that it is running there.
 */
package analytics;

import android.os.Handler;
import android.os.HandlerThread;

/** Runs the analytics work in order on one worker thread. */
public final class WorkerScheduler {
    public final HandlerThread thread = new HandlerThread("AnalyticsWorker");
    final Handler handler;

    public WorkerScheduler() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void checkOnWorkerThread() {
        // Throws IllegalStateException for any caller thread other than the HandlerThread held in
        // thread.
        if (Thread.currentThread() != thread) throw new IllegalStateException("Call expected from worker thread");
    }
}
