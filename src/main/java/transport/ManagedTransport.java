/*
 * Transport whose shutdown status is recorded once and read without locking.
 */
package transport;

import rpc.RpcStatus;

public class ManagedTransport {
	// Set by the first shutdown.
	public volatile RpcStatus shutdownStatus;

	public synchronized void shutdown(RpcStatus status) {
		if (shutdownStatus == null) shutdownStatus = status;
	}
}
