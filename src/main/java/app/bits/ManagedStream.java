/*
 * Holds a stream's state, final status and close count, and ties closing to the one worker thread
 * passed in. close checks the thread first, so a call from any other thread throws before the
 * count or state changes.
 */
package app.bits;

import rpc.RpcStatus;

// A stream run on one worker thread. It starts open; every close bumps closeCount.
public class ManagedStream {
	public final WorkerQueue workerQueue;
	public StreamState state = StreamState.Open;
	public RpcStatus status;
	public long closeCount;

	public ManagedStream(Thread worker) {
		workerQueue = new WorkerQueue(worker);
	}

	public boolean isOpen() {
		return state == StreamState.Open;
	}

	public void close(StreamState finalState, RpcStatus status) {
		workerQueue.verifyIsCurrentThread();
		// Every call counts, so closing twice leaves closeCount at 2.
		closeCount++;
		state = finalState;
		this.status = status;
	}

	public static final class WorkerQueue {
		final Thread thread;

		WorkerQueue(Thread thread) {
			this.thread = thread;
		}

		public void verifyIsCurrentThread() {
			if (Thread.currentThread() != thread) throw new IllegalStateException("Not on the stream's worker thread");
		}
	}
}
