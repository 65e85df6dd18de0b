/*
 * Holds queued transactions and a saved-state flag. The drain rechecks the list each turn, so a
 * task queued while draining also runs, and a task that throws stops the drain with later tasks
 * still queued.
 */
package app.parcel;

import java.util.ArrayList;

public class FragmentController {
	public final ArrayList<Runnable> pending = new ArrayList<>();
	public boolean stateSaved;

	// Runs the queued transactions in order; once the state is saved only allowStateLoss lets them run.
	public void executePending(boolean allowStateLoss) {
		if (stateSaved && !allowStateLoss) throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
		while (!pending.isEmpty()) pending.remove(0).run();
	}
}
