/*
 * Declares a stateless type that is built with its upload controller.
 */
package analytics;

/** Part of the upload controller's set-up; it keeps no state. */
public final class UploadGate {
    public UploadGate(UploadController controller) {
    }
}
