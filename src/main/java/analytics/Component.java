/*
 * Base for the host's parts: it keeps an initialized flag, and a part owned by an UploadController
 * counts its initialize calls for that controller.
 */
package analytics;

/** A part of the analytics host that is initialized once and used on the host's worker. */
public class Component {
    public final AnalyticsHost host;
    final UploadController controller;
    boolean initialized;

    Component(AnalyticsHost host, UploadController controller) {
        this.host = host;
        this.controller = controller;
    }

    /** Marks the component ready; an upload component also counts itself as started. */
    public void initialize() {
        initialized = true;
        // Every call increments the count, so initializing twice counts twice. Host-level parts
        // pass a null controller and count nothing.
        if (controller != null) controller.componentsStarted++;
    }

    public void checkInitialized() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void checkOnWorkerThread() {
        // Delegates to the host's WorkerScheduler, whose own check decides what happens on the
        // wrong thread.
        host.scheduler.checkOnWorkerThread();
    }
}
