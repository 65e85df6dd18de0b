/*
 * Holds a back-reference to the ServiceClient that creates it in its own field initializer.
 */
package analytics;

/** The client's connection to the measurement service. */
public final class ServiceLink {
    public final ServiceClient client;

    public ServiceLink(ServiceClient client) {
        this.client = client;
    }
}
