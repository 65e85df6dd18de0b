/*
 * Records each uploaded item in order and logs it at verbose. processQueue calls it with each item
 * polled from the queue.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

/** Sends items to the upload server. */
public final class UploadWorker extends Component {
    /** Stand-in for the upload server (a host): what reached it, in order. */
    public final List<Object> uploaded = new ArrayList<>();

    public UploadWorker(UploadController controller) {
        super(controller.host, controller);
    }

    public void upload(Object item) {
        uploaded.add(item);
        host.log.verbose.logValue(item, "Uploaded");
    }
}
