/*
 * Immutable back-reference; the host object is fixed once constructed.
 */
package refs;

/** Points back to the component that owns an object. */
public final class HostRef {
    public final Object host;

    public HostRef(Object host) {
        this.host = host;
    }
}
