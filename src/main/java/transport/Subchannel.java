/*
 * Connection holder with a pending and a current transport slot.
 */
package transport;

public class Subchannel {
	public ManagedTransport pendingTransport;
	public ManagedTransport currentTransport;

	// Starts a new connection attempt.
	public void reconnect() {
		pendingTransport = new ManagedTransport();
	}
}
