/*
 * Holds the UploadController that scheduleUpload passes in; each scheduled upload gets a new
 * runner.
 */
package analytics;

/** Runs the controller's queue (TaskRunnable kind 12). */
public final class UploadRunner {
    public final UploadController controller;

    public UploadRunner(UploadController controller) {
        this.controller = controller;
    }
}
