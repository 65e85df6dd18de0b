/*
 * Shared job state: the lock that guards params, and the service it belongs to.
 */
package jobs;

import android.app.Service;
import android.app.job.JobParameters;

// The job scheduler side of a work service; params is set while a job runs.
public class JobEngine {
	public final Object lock = new Object();
	public final Service service;
	/**
	 * Null means no job is running, so work items have nothing to complete against.
	 */
	public JobParameters params;

	public JobEngine(Service service) {
		this.service = service;
	}
}
