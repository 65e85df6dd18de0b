/*
 * Tracks whether the app is in the background and owns a SessionTimer. It is built with no upload
 * controller, so initialize counts nothing.
 */
package analytics;

/** Follows the app between foreground and background. */
public final class ActivityTracker extends Component {
    public final SessionTimer sessionTimer = new SessionTimer();
    public boolean inBackground;

    public ActivityTracker(AnalyticsHost host) {
        super(host, null);
    }
}
