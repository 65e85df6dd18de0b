/*
 * Holds items waiting for upload in a lock-free ConcurrentLinkedQueue, so producers on any thread
 * can add while processQueue polls on the worker.
 */
package analytics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** What waits to be uploaded; kind 1 is the only kind. */
public final class UploadQueue extends Component {
    public final Queue<Object> items = new ConcurrentLinkedQueue<>();

    public UploadQueue(UploadController controller, int kind) {
        super(controller.host, controller);
    }
}
