/*
 * Deferred-start queue; dispatch also runs tasks added while it drains.
 */
package transport;

import java.util.ArrayList;

// Holds stream starts until a transport is ready; dispatch runs them in order.
public class PendingTransport {
	public final ArrayList<Runnable> pending = new ArrayList<>();

	public void dispatch() {
		while (!pending.isEmpty()) pending.remove(0).run();
	}
}
