/*
 * Adapts a JobWorkItem to WorkItem, completing it through the engine's current job parameters.
 */
package jobs;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemWrapper implements WorkItem {
	final JobEngine engine;
	final JobWorkItem item;

	public JobWorkItemWrapper(JobEngine engine, JobWorkItem item) {
		this.engine = engine;
		this.item = item;
	}

	@Override
	public Intent getIntent() {
		return item.getIntent();
	}

	@Override
	public void complete() {
		// Holding the engine lock keeps params from changing between the null check and
		// completeWork; with no running job the completion is dropped.
		synchronized (engine.lock) {
			if (engine.params != null) engine.params.completeWork(item);
		}
	}
}
