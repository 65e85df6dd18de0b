/*
 * Synchronization lets only the first of racing trySetException calls store its exception.
 */
package tasks;

// Completes once; later attempts report false.
public class CompletionSource {
	public Exception exception;
	private boolean complete;

	public synchronized boolean trySetException(Exception e) {
		if (complete) return false;
		complete = true;
		exception = e;
		return true;
	}
}
