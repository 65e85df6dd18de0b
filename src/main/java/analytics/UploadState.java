/*
 * Keeps the last upload run time in the host's analytics preferences under upload_last_run_time. A
 * value of 0 means no run was recorded.
 */
package analytics;

/** The upload controller's persisted state. */
public final class UploadState extends Component {
    public final StoredLong lastRunTime;

    public UploadState(UploadController controller) {
        super(controller.host, controller);
        // Needs host.prefs to exist already; the AnalyticsHost constructor creates it before any
        // controller can be built.
        lastRunTime = new StoredLong(host.prefs.store, "upload_last_run_time");
    }
}
