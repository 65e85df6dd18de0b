/*
 * Adds no behavior of its own to Component. Its initialize call raises the controller's
 * componentsStarted by one.
 */
package analytics;

/** The upload controller's audit component; it counts itself at initialize(). */
public final class AuditStore extends Component {
    public AuditStore(UploadController controller) {
        super(controller.host, controller);
    }
}
